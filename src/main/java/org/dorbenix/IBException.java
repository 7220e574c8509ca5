package org.dorbenix;

import com.mscharhag.et.ET;
import com.mscharhag.et.ExceptionTranslator;

/**
 * Base runtime exception of the library; cet rethrows any checked or unchecked Exception as an
 * IBException.
 */
public class IBException extends RuntimeException {

  private static final long serialVersionUID = -2563931370522325574L;
  public static ExceptionTranslator cet = ET.newConfiguration().translate(Exception.class).to(IBException.class)
      .done();

  public IBException() {
  }

  public IBException(String message) {
    super(message);
  }

  public IBException(String message, Throwable cause) {
    super(message, cause);
  }

}
