// Stand-in for the application framework's unchecked exception that is logged when raised: only what this project calls.
package com.norritec.shared.common;

import com.norritec.shared.logging.Logger;

public class LoggedException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  protected LoggedException(String message, Throwable cause) {
    super(message, cause);
  }

  /** Logs the message and cause as an error and returns them as a LoggedException to throw. */
  public static LoggedException wrap(Logger logger, String message, Throwable cause) {
    logger.error(message, cause);
    return new LoggedException(message, cause);
  }

  /** Logs the message and cause as an error (under this class's logger) and returns them as a LoggedException to throw. */
  public static LoggedException wrap(String message, Throwable cause) {
    return wrap(com.norritec.shared.logging.LoggerFactory.getLogger(LoggedException.class), message, cause);
  }

  /** Logs the message as an error and returns it as a LoggedException to throw. */
  public static LoggedException raised(Logger logger, String message) {
    logger.error(message);
    return new LoggedException(message, null);
  }
}
