// Stand-in for the application framework's time of day: only what this project calls.
package com.norritec.base.api.datatypes;

import java.io.Serializable;
import java.time.LocalTime;

/** A time of day to the second. */
public final class Time implements Comparable<Time>, Serializable {

  private static final long serialVersionUID = 1L;

  public static final Time MIN = new Time(0, 0, 0);

  public static final Time MAX = new Time(23, 59, 59);

  final LocalTime value;

  public Time(int hours, int minutes, int seconds) {
    this(LocalTime.of(hours, minutes, seconds));
  }

  Time(LocalTime value) {
    this.value = value.withNano(0);
  }

  /** Parses "HH:mm:ss" (or "HH.mm.ss"). */
  public static Time fromIso(String text) {
    return new Time(LocalTime.parse(text.trim().replace('.', ':')));
  }

  public int getHours() {
    return value.getHour();
  }

  public int getMinutes() {
    return value.getMinute();
  }

  public int getSeconds() {
    return value.getSecond();
  }

  public boolean isBefore(Time other) {
    return value.isBefore(other.value);
  }

  public boolean isAfter(Time other) {
    return value.isAfter(other.value);
  }

  /** -1, 0 or 1: callers compare the result with -1 and 1. */
  @Override
  public int compareTo(Time other) {
    return Integer.signum(value.compareTo(other.value));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Time && ((Time) o).value.equals(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return String.format("%02d:%02d:%02d", getHours(), getMinutes(), getSeconds());
  }

  /** This time minus {@code other}: negative when {@code other} is later. */
  public TimeInterval difference(Time other) {
    return TimeInterval.fromSeconds(value.toSecondOfDay() - other.value.toSecondOfDay());
  }

  /** The time written with the format. */
  public String toString(DateFormat format) {
    return format.format(this);
  }
}
