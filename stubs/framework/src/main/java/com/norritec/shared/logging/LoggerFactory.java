// Stand-in for the application framework's logger factory: only what this project calls.
package com.norritec.shared.logging;

/** Gives the logger of a class. */
public final class LoggerFactory {

  private LoggerFactory() {
  }

  public static Logger getLogger(Class<?> type) {
    return new Logger(type.getName());
  }
}
