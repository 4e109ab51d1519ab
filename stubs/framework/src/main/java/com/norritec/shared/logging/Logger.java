// Stand-in for the application framework's logger: only what this project calls.
package com.norritec.shared.logging;

import java.io.PrintStream;
import java.time.LocalDateTime;

/**
 * Writes to standard error. The least level written comes from the system property
 * {@value #LEVEL_PROPERTY} (DEBUG, INFO, WARN, ERROR or FATAL; INFO when unset or unknown).
 */
public class Logger {

  public static final String LEVEL_PROPERTY = "norritec.log.level";

  private final String name;

  Logger(String name) {
    this.name = name;
  }

  static Level threshold() {
    String p = System.getProperty(LEVEL_PROPERTY);
    if (p != null) {
      for (Level l : Level.values()) {
        if (l.name().equalsIgnoreCase(p.trim())) {
          return l;
        }
      }
    }
    return Level.INFO;
  }

  /** The least level this logger writes. */
  public Level getLevel() {
    return threshold();
  }

  public boolean isDebugEnabled() {
    return threshold().compareTo(Level.DEBUG) <= 0;
  }

  public boolean isInfoEnabled() {
    return threshold().compareTo(Level.INFO) <= 0;
  }

  public void debug(Object message) {
    log(Level.DEBUG, message, null);
  }

  public void debug(Object message, Throwable t) {
    log(Level.DEBUG, message, t);
  }

  public void info(Object message) {
    log(Level.INFO, message, null);
  }

  public void info(Object message, Throwable t) {
    log(Level.INFO, message, t);
  }

  public void warn(Object message) {
    log(Level.WARN, message, null);
  }

  public void warn(Object message, Throwable t) {
    log(Level.WARN, message, t);
  }

  public void error(Object message) {
    log(Level.ERROR, message, null);
  }

  public void error(Object message, Throwable t) {
    log(Level.ERROR, message, t);
  }

  public void fatal(Object message) {
    log(Level.FATAL, message, null);
  }

  public void fatal(Object message, Throwable t) {
    log(Level.FATAL, message, t);
  }

  /** The current time in milliseconds, as the timing methods take it. */
  public long getTime() {
    return System.currentTimeMillis();
  }

  /** Milliseconds since {@code startTime}. */
  public long getElapsedTime(long startTime) {
    return getTime() - startTime;
  }

  /** Logs the message at debug level and returns the start time for {@link #debugTime}. */
  public long debugStart(String message) {
    debug(message);
    return getTime();
  }

  /** Logs the message at debug level with the milliseconds since {@code startTime}. */
  public void debugTime(String message, long startTime) {
    if (isDebugEnabled()) {
      debug(message + " (" + getElapsedTime(startTime) + " ms)");
    }
  }

  /** Logs the message at info level and returns the start time for {@link #infoTime}. */
  public long infoStart(String message) {
    info(message);
    return getTime();
  }

  /** Logs the message at info level with the milliseconds since {@code startTime}. */
  public void infoTime(String message, long startTime) {
    if (isInfoEnabled()) {
      info(message + " (" + getElapsedTime(startTime) + " ms)");
    }
  }

  private void log(Level level, Object message, Throwable t) {
    if (level.compareTo(threshold()) < 0) {
      return;
    }
    PrintStream err = System.err;
    synchronized (err) {
      err.println(LocalDateTime.now() + " " + level + " " + name + " - " + message);
      if (t != null) {
        t.printStackTrace(err);
      }
    }
  }
}
