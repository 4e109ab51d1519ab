// Stand-in for the application framework's month of the year: only what this project calls.
package com.norritec.base.api.datatypes;

/** A month of the year (1 to 12). */
public final class MonthValue {

  private final int month;

  MonthValue(int month) {
    this.month = month;
  }

  public int getMonth() {
    return month;
  }

  public Date getFirstDayOfMonth(int year) {
    return new Date(year, month, 1);
  }

  public Date getLastDayOfMonth(int year) {
    return new Date(java.time.YearMonth.of(year, month).atEndOfMonth());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MonthValue && ((MonthValue) o).month == month;
  }

  @Override
  public int hashCode() {
    return month;
  }
}
