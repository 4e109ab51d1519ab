// Stand-in for the application framework's day of the week: only what this project calls.
package com.norritec.base.api.datatypes;

/** A day of the week, numbered from Sunday (1) to Saturday (7); ordered by that number. */
public enum DayOfWeek {
  SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

  /** 1 for Sunday to 7 for Saturday. */
  public int getDayNumber() {
    return ordinal() + 1;
  }

  static DayOfWeek of(java.time.DayOfWeek day) {
    return values()[day.getValue() % 7];
  }
}
