// Stand-in for the application framework's logging level: only what this project calls.
package com.norritec.shared.logging;

/** Logging levels, least severe first. */
public enum Level {
  DEBUG, INFO, WARN, ERROR, FATAL;

  /** True when a logger at this level writes messages of {@code level}. */
  public boolean shouldLog(Level level) {
    return level.compareTo(this) >= 0;
  }
}
