/*
 * Holds one stack frame as a mutable, cloneable bean so it can be serialized and later rebuilt as
 * a StackTraceElement, and records an input location for each property. Frames come from a live
 * StackTraceElement through the package-private constructor and are turned back with toStackTrace.
 * The locations for the four frame properties and for the whole object live in dedicated fields.
 * Any other key goes to a lazily created insertion-ordered map, and getLocation and setLocation
 * reach both through the same key dispatch.
 */
package org.dorbenix.util.executor.execution.model.v1_0_0;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.dorbenix.util.artifacts.model.RepositoryAccessConfigInputLocation;
import org.dorbenix.util.artifacts.model.RepositoryAccessConfigInputLocationTracker;

@SuppressWarnings("all")
public class StackTraceModel implements Serializable,Cloneable, RepositoryAccessConfigInputLocationTracker{




  private String declaringClass;

  private String fileName;

  /**
   * Zero is the default when no line is set; the result writer leaves out a line number of zero.
   */
  private int lineNumber = 0;

  private String methodName;

  /**
   * Created on the first non-null setOtherLocation call and null until then, so every reader
   * checks for null first.
   */
  private Map<Object, RepositoryAccessConfigInputLocation> locations;

  private RepositoryAccessConfigInputLocation location;

  private RepositoryAccessConfigInputLocation declaringClassLocation;
  private RepositoryAccessConfigInputLocation fileNameLocation;
  private RepositoryAccessConfigInputLocation lineNumberLocation;
  private RepositoryAccessConfigInputLocation methodNameLocation;

  public StackTraceModel()
  {

  }

  /**
   * Copies the four frame parts as given; a null ste throws NullPointerException on the first
   * getter call.
   */
  StackTraceModel(final StackTraceElement ste)
  {
    this.setDeclaringClass(ste.getClassName());
    this.setFileName(ste.getFileName());
    this.setLineNumber(ste.getLineNumber());
    this.setMethodName(ste.getMethodName());
  }

  public StackTraceModel clone() {
    try {
      // super.clone copies fields shallowly, so the String fields and the dedicated location
      // fields are shared with the original.
      var copy = (StackTraceModel)super.clone();

      if (copy.locations != null) {
        // Gives the copy its own map so that later setOtherLocation calls on either object don't
        // show up in the other; the location values themselves stay shared.
        copy.locations = new LinkedHashMap<>(copy.locations);

      }

      this.mutatingSTCloneHook(copy);

      return copy;
    }
    catch (Exception ex) {
      // Any failure, including CloneNotSupportedException, is rethrown unchecked with the original
      // exception attached as its cause.
      throw (RuntimeException)new UnsupportedOperationException(getClass().getName() + " does not support clone()").initCause(ex);
    }
  }

  public String getDeclaringClass() {
    return this.declaringClass;
  }

  public String getFileName() {
    return this.fileName;
  }

  public int getLineNumber() {
    return this.lineNumber;
  }

  /**
   * A String key naming a property returns that property's dedicated field; other strings and
   * non-String keys fall through to the map, giving null when the map was never created.
   */
  public RepositoryAccessConfigInputLocation getLocation(Object key) {

    if (key instanceof String) {
      switch ((String)key) {

        case "":
          return this.location;
        case "declaringClass":
          return this.declaringClassLocation;
        case "fileName":
          return this.fileNameLocation;
        case "lineNumber":
          return this.lineNumberLocation;
        case "methodName":
          return this.methodNameLocation;

        default:
          return getOtherLocation(key);
      }
    }
    else {
      return getOtherLocation(key);
    }
  }

  public String getMethodName() {
    return this.methodName;
  }

  /**
   * Unlike setOtherLocation, the named cases store the value as given, so passing null clears that
   * property's location.
   */
  public void setLocation(Object key, RepositoryAccessConfigInputLocation location) {
    if (key instanceof String) {
      switch ((String)key) {

        case "":
          this.location = location;
          break;
        case "declaringClass":
          this.declaringClassLocation = location;
          break;
        case "fileName":
          this.fileNameLocation = location;
          break;
        case "lineNumber":
          this.lineNumberLocation = location;
          break;
        case "methodName":
          this.methodNameLocation = location;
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

  /**
   * A null location is ignored, so it can't remove an existing map entry; a repeated key replaces
   * the earlier value but keeps its original position in iteration order.
   */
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

  public void setDeclaringClass(String declaringClass) {

    this.declaringClass = declaringClass;
  }

  public void setFileName(String fileName) {

    this.fileName = fileName;
  }

  public void setLineNumber(int lineNumber) {

    this.lineNumber = lineNumber;
  }

  public void setMethodName(String methodName) {

    this.methodName = methodName;
  }

  /**
   * Builds a frame from the stored parts; StackTraceElement requires a non-null declaring class
   * and method name, so a model lacking either throws NullPointerException here.
   */
  public StackTraceElement toStackTrace() {

    return new StackTraceElement(getDeclaringClass(), getMethodName(), getFileName(), getLineNumber());
  }

  @SuppressWarnings("unused")
  private void mutatingSTCloneHook(StackTraceModel copy) {

  }

}
