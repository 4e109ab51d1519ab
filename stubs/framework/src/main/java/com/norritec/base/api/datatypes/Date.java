// Stand-in for the application framework's calendar date: only what this project calls.
package com.norritec.base.api.datatypes;

import java.io.Serializable;
import java.time.LocalDate;

/** A calendar date. */
public final class Date implements Comparable<Date>, Serializable {

  private static final long serialVersionUID = 1L;

  final LocalDate value;

  public Date(int year, int month, int day) {
    this(LocalDate.of(year, month, day));
  }

  Date(LocalDate value) {
    this.value = value;
  }

  /** Parses "yyyy-MM-dd". */
  public static Date fromIso(String text) {
    return new Date(LocalDate.parse(text.trim()));
  }

  /** Reads the text with the format. */
  public static Date fromString(String text, DateFormat format) {
    return format.parseDate(text);
  }

  public int getYear() {
    return value.getYear();
  }

  public int getMonth() {
    return value.getMonthValue();
  }

  public int getDay() {
    return value.getDayOfMonth();
  }

  public Date addDays(int days) {
    return new Date(value.plusDays(days));
  }

  /** Moves by calendar months; a day past the new month's end becomes its last day. */
  public Date addMonths(int months) {
    return new Date(value.plusMonths(months));
  }

  public boolean isBefore(Date other) {
    return value.isBefore(other.value);
  }

  public boolean isAfter(Date other) {
    return value.isAfter(other.value);
  }

  public boolean isSameOrBefore(Date other) {
    return !value.isAfter(other.value);
  }

  public boolean isSameOrAfter(Date other) {
    return !value.isBefore(other.value);
  }

  /** -1, 0 or 1: callers compare the result with -1 and 1. */
  @Override
  public int compareTo(Date other) {
    return Integer.signum(value.compareTo(other.value));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Date && ((Date) o).value.equals(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value.toString();
  }

  /** This date minus {@code other}, in whole days: negative when {@code other} is later. */
  public TimeInterval difference(Date other) {
    return new TimeInterval(0, java.time.temporal.ChronoUnit.DAYS.between(other.value, value), 0, 0, 0);
  }

  /** The date itself. */
  public Date toDate() {
    return this;
  }

  /** The first moment of the day. */
  public DateTime startOfDay() {
    return new DateTime(this, Time.MIN);
  }

  /** The last second of the day. */
  public DateTime endOfDay() {
    return new DateTime(this, Time.MAX);
  }

  /** The month of this date. */
  public MonthValue getMonthValue() {
    return new MonthValue(getMonth());
  }

  /** The date as the user reads it: the ISO form. */
  public String toLocalizedString() {
    return toString();
  }

  /** The date written with the format. */
  public String toString(DateFormat format) {
    return format.format(this);
  }
}
