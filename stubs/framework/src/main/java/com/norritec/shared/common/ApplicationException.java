// Stand-in for the application framework's root of the application's unchecked failures: only what this project calls.
package com.norritec.shared.common;

/** A failure of the application; the errors raised with a catalogue message are of this kind. */
public class ApplicationException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public ApplicationException(String message) {
    super(message);
  }
}
