// Stand-in for the application framework's error for text that does not match a date format: only what this project calls.
package com.norritec.base.api.datatypes;

/** Text could not be read as a date, time or date-time. */
public class DateFormatParseException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public DateFormatParseException(String message, Throwable cause) {
    super(message, cause);
  }
}
