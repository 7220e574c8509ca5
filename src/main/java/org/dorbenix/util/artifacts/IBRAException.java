/*
 * An exception type for the artifacts package, with a translator that turns any caught Exception
 * into this type.
 */
package org.dorbenix.util.artifacts;

import com.mscharhag.et.ET;
import com.mscharhag.et.ExceptionTranslator;

import org.dorbenix.IBException;

public class IBRAException extends IBException {

  private static final long serialVersionUID = 1079040490276036795L;
  /**
   * Built once at class load and shared by every caller.
   */
  public static ExceptionTranslator cet = ET.newConfiguration().translate(Exception.class).to(IBRAException.class)
      .done();

  public IBRAException() {
  }

  public IBRAException(String message) {
    super(message);
  }

  public IBRAException(String message, Throwable cause) {
    super(message, cause);
  }

}
