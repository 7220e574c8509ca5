/*
 * Tests ThrowableModel: rebuilding a real Throwable, cloning the stack deeply, and storing input
 * locations. frame builds one StackTraceModel at a given method and line. ioModel builds an
 * IOException model with two frames in call order.
 */
package org.dorbenix.util.executor.execution.model.v1_0_0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.dorbenix.util.artifacts.model.RepositoryAccessConfigInputLocation;
import org.junit.Test;

public class ThrowableModelTest {

  private static StackTraceModel frame(String method, int line) {
    StackTraceModel frame = new StackTraceModel();
    frame.setDeclaringClass("org.example.Worker");
    frame.setMethodName(method);
    frame.setFileName("Worker.java");
    frame.setLineNumber(line);
    return frame;
  }

  private static ThrowableModel ioModel() {
    ThrowableModel model = new ThrowableModel();
    model.setKlass("java.io.IOException");
    model.setMessage("disk full");
    model.addStack(frame("write", 42));
    model.addStack(frame("run", 7));
    return model;
  }

  @Test
  public void toThrowableRebuildsClassMessageAndFrames() {
    // The rebuilt Throwable has the class named by klass, the stored message, and the frames as
    // StackTraceElements in their original order.
    Throwable t = ioModel().toThrowable();
    assertTrue(t instanceof IOException);
    assertEquals("disk full", t.getMessage());
    assertArrayEquals(new StackTraceElement[] { new StackTraceElement("org.example.Worker", "write", "Worker.java", 42),
        new StackTraceElement("org.example.Worker", "run", "Worker.java", 7) }, t.getStackTrace());

    ThrowableModel missing = ioModel();
    missing.setKlass("org.example.NoSuchException");
    // An unloadable class name is expected to fail with a RuntimeException caused by
    // ClassNotFoundException.
    RuntimeException e = assertThrows(RuntimeException.class, missing::toThrowable);
    assertTrue(e.getCause() instanceof ClassNotFoundException);
  }

  @Test
  public void cloneCopiesTheStack() {
    ThrowableModel original = ioModel();
    ThrowableModel copy = original.clone();
    copy.addStack(frame("main", 1));
    copy.getStack().get(0).setLineNumber(99);
    assertEquals(2, original.getStack().size());
    assertEquals(42, original.getStack().get(0).getLineNumber());
  }

  @Test
  public void locationsGoToFieldSlotsAndOtherKeys() {
    RepositoryAccessConfigInputLocation here = new RepositoryAccessConfigInputLocation(3, 4);
    RepositoryAccessConfigInputLocation there = new RepositoryAccessConfigInputLocation(5, 6);
    ThrowableModel model = new ThrowableModel();
    model.setLocation("message", here);
    // Locations accept both field names and other keys such as the Integer 7.
    model.setLocation(7, there);
    assertSame(here, model.getLocation("message"));
    assertSame(there, model.getLocation(7));
    // A field that was never given a location reads back as null.
    assertNull(model.getLocation("klass"));
    model.setLocation("message", null);
    model.setLocation(7, null);
    // Passing null clears the "message" field slot.
    assertNull(model.getLocation("message"));
    // Passing null for the non-field key 7 is expected to leave the earlier location in place.
    assertSame(there, model.getLocation(7));

    StackTraceModel frame = frame("write", 42);
    frame.setLocation("lineNumber", here);
    frame.setLocation("column", there);
    assertSame(here, frame.getLocation("lineNumber"));
    assertSame(there, frame.getLocation("column"));
    // The clone carries over the frame's stored locations.
    assertSame(there, frame.clone().getLocation("column"));
  }
}
