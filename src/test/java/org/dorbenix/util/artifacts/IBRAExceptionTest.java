/*
 * Checks that cet turns a checked IOException thrown inside withTranslation into an IBRAException
 * whose cause is that same exception.
 */
package org.dorbenix.util.artifacts;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Test;

public class IBRAExceptionTest {

  @Test
  public void cetTranslatesACheckedException() {
    IOException cause = new IOException("disk");
    IBRAException e = assertThrows(IBRAException.class, () -> IBRAException.cet.withTranslation(() -> {
      throw cause;
    }));
    assertSame(cause, e.getCause());
  }
}
