// Stand-in for the application framework's length of time: only what this project calls.
package com.norritec.base.api.datatypes;

/** A signed length of time, held in milliseconds. */
public final class TimeInterval extends DateInterval {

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

  @Override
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
  public boolean equals(Object o) {
    return o instanceof TimeInterval && ((TimeInterval) o).millis == millis;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(millis);
  }

  /** The length as hours, minutes and seconds, e.g. "00:15:00" or "36:00:01.5" (callers take its last 8 characters). */
  @Override
  public String toString() {
    long ms = Math.abs(millis);
    String s = String.format("%s%02d:%02d:%02d", millis < 0 ? "-" : "", ms / 3_600_000L, ms / 60_000L % 60, ms / 1000L % 60);
    return ms % 1000L == 0 ? s : s + java.math.BigDecimal.valueOf(ms % 1000L, 3).stripTrailingZeros().toPlainString().substring(1);
  }

  /** Reads a whole number of seconds, as {@link #toSecondsString} writes it. */
  public static TimeInterval fromSecondsString(String seconds) {
    return fromSeconds(Long.parseLong(seconds.trim()));
  }

  /** The whole seconds as a decimal string. */
  public String toSecondsString() {
    return Long.toString(getAsSeconds());
  }

  public boolean isLongerThan(TimeInterval other) {
    return millis > other.millis;
  }

  public boolean isShorterThan(TimeInterval other) {
    return millis < other.millis;
  }

  /** The whole days part. */
  public long getDays() {
    return getTotalDays();
  }

  /** The hours part, 0 to 23 (negative for a negative interval). */
  public long getHours() {
    return millis / 3_600_000L % 24L;
  }

  /** The minutes part, 0 to 59. */
  public long getMinutes() {
    return millis / 60_000L % 60L;
  }

  /** The seconds part, 0 to 59. */
  public long getSeconds() {
    return millis / 1000L % 60L;
  }
}
