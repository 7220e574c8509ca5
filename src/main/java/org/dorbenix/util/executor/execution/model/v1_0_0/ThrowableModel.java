/*
 * Captures a throwable's class name, message and stack frames as a cloneable bean, so it can be
 * serialized and later rebuilt by reflection. The package-private constructor snapshots a live
 * Throwable into StackTraceModel frames. toThrowable reverses this by loading the class by name,
 * calling its String or no-argument constructor and restoring the frames. Per-property input
 * locations follow the same scheme as StackTraceModel: dedicated fields for the known keys and a
 * lazily created ordered map for the rest.
 */
package org.dorbenix.util.executor.execution.model.v1_0_0;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.dorbenix.util.artifacts.model.RepositoryAccessConfigInputLocation;
import org.dorbenix.util.artifacts.model.RepositoryAccessConfigInputLocationTracker;

@SuppressWarnings("all")
public class ThrowableModel implements Serializable,Cloneable, RepositoryAccessConfigInputLocationTracker{




  /**
   * May be null until getStack creates it or setStack assigns it.
   */
  private List<StackTraceModel> stack;

  private String klass;

  private String message;

  private Map<Object, RepositoryAccessConfigInputLocation> locations;

  private RepositoryAccessConfigInputLocation location;

  private RepositoryAccessConfigInputLocation klassLocation;
  private RepositoryAccessConfigInputLocation messageLocation;
  private RepositoryAccessConfigInputLocation stackLocation;
  public ThrowableModel()
  {

  }

  ThrowableModel(final Throwable t)
  {
    // Fails fast on null before any getter is called.
    Objects.requireNonNull(t);
    this.setKlass(t.getClass().getName());
    this.setMessage(t.getMessage());
    // Each frame becomes a StackTraceModel in the original order, innermost call first.
    this.setStack(Arrays.asList(t.getStackTrace()).stream().map(StackTraceModel::new).collect(Collectors.toList()));
  }


  /**
   * Goes through getStack so the list exists even on a fresh instance; a list given to setStack is
   * changed in place, so an unmodifiable one makes this throw.
   */
  public void addStack(StackTraceModel stackTraceModel) {

    this.getStack().add(stackTraceModel);
  }

  public ThrowableModel clone() {
    try {
      var copy = (ThrowableModel)super.clone();

      // Frames are cloned one by one into a new list, so the copy's frames can be edited without
      // touching the original's; a null list stays null in the copy.
      if (stack != null) {
        copy.stack = new ArrayList<>();

        for (StackTraceModel item : stack) {
          copy.stack.add(item.clone());
        }
      }

      if (copy.locations != null) {
        // The map is copied, but the location values in it are shared with the original.
        copy.locations = new LinkedHashMap<>(copy.locations);

      }

      this.mutatingExceptionCloneHook(copy);

      return copy;
    }
    catch (Exception ex) {
      throw (RuntimeException)new UnsupportedOperationException(getClass().getName() + " does not support clone()").initCause(ex);
    }
  }

  public String getKlass() {
    return this.klass;
  }

  public RepositoryAccessConfigInputLocation getLocation(Object key) {

    if (key instanceof String) {
      switch ((String)key) {

        case "":
          return this.location;
        case "klass":
          return this.klassLocation;
        case "message":
          return this.messageLocation;
        case "stack":
          return this.stackLocation;

        default:
          return getOtherLocation(key);
      }
    }
    else {
      return getOtherLocation(key);
    }
  }

  public String getMessage() {
    return this.message;
  }

  /**
   * The named keys are assigned directly, so null clears them; unmatched keys go through
   * setOtherLocation, which ignores null.
   */
  public void setLocation(Object key, RepositoryAccessConfigInputLocation location) {
    if (key instanceof String) {
      switch ((String)key) {

        case "":
          this.location = location;
          break;
        case "klass":
          this.klassLocation = location;
          break;
        case "message":
          this.messageLocation = location;
          break;
        case "stack":
          this.stackLocation = location;
          break;

        default:
          setOtherLocation(key, location);
          break;
      }
    }
    else {
      setOtherLocation(key, location);
    }
  }

  public void setOtherLocation(Object key, RepositoryAccessConfigInputLocation location) {
    if (location != null) {
      if (this.locations == null) {
        this.locations = new LinkedHashMap<>();
      }
      this.locations.put(key, location);
    }
  }

  private RepositoryAccessConfigInputLocation getOtherLocation(Object key) {
    return (locations != null) ? locations.get(key) : null;
  }

  /**
   * Lazily creates and keeps an empty list, so callers never see null and additions made through
   * the returned list stay on the model.
   */
  public List<StackTraceModel> getStack() {

    if (stack == null) {
      this.stack = new ArrayList<>();
    }
    return stack;
  }

  public void removeStack(StackTraceModel stackTraceModel) {

    // Removes the first element equal to the argument; StackTraceModel declares no equals, so only
    // the very same instance is removed.
    this.getStack().remove(stackTraceModel);
  }

  public void setKlass(String klass) {

    this.klass = klass;
  }

  public void setMessage(String message) {

    this.message = message;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to it show through here.
   */
  public void setStack(List<StackTraceModel> stack) {

    this.stack = stack;
  }

  @SuppressWarnings("unused")
  private void mutatingExceptionCloneHook(ThrowableModel copy) {

  }


  @Override
  public String toString() {
    // A null class name or message prints as the text null, e.g. null:null for an empty model.
    return klass + ":" + message;

  }

  /**
   * Rebuilds an instance of the recorded class: with a message it needs a public constructor
   * taking one String, and without one a public no-argument constructor.
   */
  public Throwable toThrowable() {

    var message = getMessage();
    try {
      Class<?> klass = Class.forName(getKlass());

      // getConstructor finds only public constructors; a class lacking the matching one throws
      // NoSuchMethodException, which the catch below wraps.
      Constructor<?> cons = (message != null) ? klass.getConstructor(String.class) : klass.getConstructor();

      var t = (Throwable)((message != null) ? cons.newInstance(message) : cons.newInstance());
      // Replaces the frames filled in during construction with the recorded ones; an empty stack
      // gives an empty trace.
      t.setStackTrace(getStack().stream().map(StackTraceModel::toStackTrace).toArray(StackTraceElement[]::new));
      return t;
    }
    catch (Exception e) {
      // An unknown class, a missing constructor, a class that isn't a Throwable or a failing
      // constructor all end here as an unchecked exception naming the class.
      throw new RuntimeException("Cannot reproduce " + getKlass() + " instance", e);
    }

  }
}
