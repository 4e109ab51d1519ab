// Stand-in for the application framework's length of time: only what this project calls.
package com.norritec.base.api.datatypes;

import java.io.Serializable;

/** A signed length of time, held in milliseconds. */
public final class TimeInterval implements Comparable<TimeInterval>, Serializable {

  private static final long serialVersionUID = 1L;

  public static final TimeInterval ZERO = new TimeInterval(0L);

  private final long millis;

  public TimeInterval() {
    this(0L);
  }

  public TimeInterval(long milliseconds) {
    this.millis = milliseconds;
  }

  /** Weeks, days, hours, minutes and seconds added together (the callers pass 0 weeks). */
  public TimeInterval(int weeks, long days, long hours, long minutes, long seconds) {
    this(((((weeks * 7L + days) * 24L + hours) * 60L + minutes) * 60L + seconds) * 1000L);
  }

  public static TimeInterval fromSeconds(long seconds) {
    return new TimeInterval(seconds * 1000L);
  }

  /** Whole seconds, any fraction dropped. */
  public long getAsSeconds() {
    return millis / 1000L;
  }

  public long getTotalMilliseconds() {
    return millis;
  }

  /** Whole days, any fraction dropped. */
  public long getTotalDays() {
    return millis / 86_400_000L;
  }

  public TimeInterval add(TimeInterval other) {
    return new TimeInterval(Math.addExact(millis, other.millis));
  }

  public TimeInterval subtract(TimeInterval other) {
    return new TimeInterval(Math.subtractExact(millis, other.millis));
  }

  public TimeInterval negate() {
    return new TimeInterval(-millis);
  }

  @Override
  public int compareTo(TimeInterval other) {
    return Long.compare(millis, other.millis);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TimeInterval && ((TimeInterval) o).millis == millis;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(millis);
  }

  /** The length in seconds, e.g. "900" or "1.5". */
  @Override
  public String toString() {
    return millis % 1000L == 0 ? Long.toString(millis / 1000L)
        : java.math.BigDecimal.valueOf(millis, 3).stripTrailingZeros().toPlainString();
  }
}
