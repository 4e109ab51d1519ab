// Stand-in for the application framework's date and time of day: only what this project calls.
package com.norritec.base.api.datatypes;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/** A date and time of day to the millisecond, with no time zone of its own. */
public final class DateTime implements Comparable<DateTime>, Serializable {

  private static final long serialVersionUID = 1L;

  public static final DateTime MIN = new DateTime(1, 1, 1, 0, 0, 0);

  public static final DateTime MAX = new DateTime(9999, 12, 31, 23, 59, 59);

  final LocalDateTime value;

  public DateTime(int year, int month, int day) {
    this(year, month, day, 0, 0, 0);
  }

  public DateTime(int year, int month, int day, int hours, int minutes, int seconds) {
    this(LocalDateTime.of(year, month, day, hours, minutes, seconds));
  }

  public DateTime(Date date, Time time) {
    this(LocalDateTime.of(date.value, time.value));
  }

  DateTime(LocalDateTime value) {
    this.value = value.truncatedTo(ChronoUnit.MILLIS);
  }

  /** Parses "yyyy-MM-ddTHH:mm:ss"; a blank, '-' or ' ' may stand for the 'T', '.' for ':'. */
  public static DateTime fromIso(String text) {
    String t = text.trim();
    if (t.length() > 10 && "T -".indexOf(t.charAt(10)) >= 0) {
      t = t.substring(0, 10) + 'T' + t.substring(11).replace('.', ':');
    }
    int dot = t.indexOf(':', 17);
    if (dot > 0) {
      t = t.substring(0, dot) + '.' + t.substring(dot + 1);
    }
    return new DateTime(LocalDateTime.parse(t));
  }

  /** As {@link #fromIso(String)}; text it cannot read fails with {@link DateFormatParseException}. */
  public static DateTime parseIso(String text) {
    try {
      return fromIso(text);
    } catch (RuntimeException e) {
      throw new DateFormatParseException("'" + text + "' is not an ISO date-time", e);
    }
  }

  /** Reads the text with the format. */
  public static DateTime fromString(String text, DateFormat format) {
    return format.parseDateTime(text);
  }

  /** The machine's current date and time, to the second. */
  public static DateTime getSystemDateTime() {
    return new DateTime(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS));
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

  public int getHours() {
    return value.getHour();
  }

  public int getMinutes() {
    return value.getMinute();
  }

  public int getSeconds() {
    return value.getSecond();
  }

  public Date getDate() {
    return new Date(value.toLocalDate());
  }

  public Time getTime() {
    return new Time(value.toLocalTime());
  }

  public DateTime addSeconds(long seconds) {
    return new DateTime(value.plusSeconds(seconds));
  }

  public DateTime addMinutes(long minutes) {
    return new DateTime(value.plusMinutes(minutes));
  }

  public DateTime addHours(long hours) {
    return new DateTime(value.plusHours(hours));
  }

  public DateTime addDays(long days) {
    return new DateTime(value.plusDays(days));
  }

  /** Moves by calendar months; a day past the new month's end becomes its last day. */
  public DateTime addMonths(long months) {
    return new DateTime(value.plusMonths(months));
  }

  public DateTime add(TimeInterval interval) {
    return new DateTime(value.plus(interval.getTotalMilliseconds(), ChronoUnit.MILLIS));
  }

  public DateTime subtract(TimeInterval interval) {
    return new DateTime(value.minus(interval.getTotalMilliseconds(), ChronoUnit.MILLIS));
  }

  /** This date-time minus {@code other}: negative when {@code other} is later. */
  public TimeInterval difference(DateTime other) {
    return new TimeInterval(ChronoUnit.MILLIS.between(other.value, value));
  }

  /** This date-time minus the start (midnight) of {@code date}. */
  public TimeInterval difference(Date date) {
    return new TimeInterval(ChronoUnit.MILLIS.between(date.value.atStartOfDay(), value));
  }

  public boolean isBefore(DateTime other) {
    return value.isBefore(other.value);
  }

  public boolean isAfter(DateTime other) {
    return value.isAfter(other.value);
  }

  public boolean isSameOrBefore(DateTime other) {
    return !value.isAfter(other.value);
  }

  public boolean isSameOrAfter(DateTime other) {
    return !value.isBefore(other.value);
  }

  /** -1, 0 or 1: callers compare the result with -1 and 1. */
  @Override
  public int compareTo(DateTime other) {
    return Integer.signum(value.compareTo(other.value));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DateTime && ((DateTime) o).value.equals(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  /** "yyyy-MM-dd-HH.mm.ss", with milliseconds when there are any; {@link #fromIso} reads it back. */
  @Override
  public String toString() {
    String s = String.format("%04d-%02d-%02d-%02d.%02d.%02d", getYear(), getMonth(), getDay(),
        getHours(), getMinutes(), getSeconds());
    int ms = value.getNano() / 1_000_000;
    return ms == 0 ? s : s + String.format(".%03d", ms);
  }

  /** Midnight at the start of this date-time's day. */
  public DateTime asDateOnly() {
    return startOfDay();
  }

  /** The date part. */
  public Date toDate() {
    return getDate();
  }

  /** Midnight at the start of this date-time's day. */
  public DateTime startOfDay() {
    return getDate().startOfDay();
  }

  /** The last second of this date-time's day. */
  public DateTime endOfDay() {
    return getDate().endOfDay();
  }

  public DateTime addYears(int years) {
    return new DateTime(value.plusYears(years));
  }

  public boolean isFirstDayOfMonth() {
    return value.getDayOfMonth() == 1;
  }

  public boolean isLastDayOfMonth() {
    return value.getDayOfMonth() == value.toLocalDate().lengthOfMonth();
  }

  public DayOfWeek getDayOfWeek() {
    return DayOfWeek.of(value.getDayOfWeek());
  }

  public MonthValue getMonthValue() {
    return new MonthValue(getMonth());
  }

  /** The date-time as the user reads it: "yyyy-MM-dd-HH.mm.ss". */
  public String toLocalizedString() {
    return String.format("%04d-%02d-%02d-%02d.%02d.%02d", getYear(), getMonth(), getDay(),
        getHours(), getMinutes(), getSeconds());
  }

  /** True when {@link #fromIso} reads the text. */
  public static boolean isValidISODateTimeString(String text) {
    if (text == null) {
      return false;
    }
    try {
      fromIso(text);
      return true;
    } catch (RuntimeException e) {
      return false;
    }
  }

  /** A new calendar in the machine's time zone. */
  public static java.util.Calendar staticCreateCalendar() {
    return java.util.Calendar.getInstance();
  }

  /** Binds the date-time (or SQL null) to a statement parameter as a timestamp. */
  public static void bindToSQL(java.sql.PreparedStatement statement, int index, DateTime dateTime)
      throws java.sql.SQLException {
    if (dateTime == null) {
      statement.setNull(index, java.sql.Types.TIMESTAMP);
    } else {
      statement.setTimestamp(index, java.sql.Timestamp.valueOf(dateTime.value));
    }
  }

  /** The timestamp of the column; null for SQL null. */
  public static DateTime fromResultSet(java.sql.ResultSet resultSet, String column)
      throws java.sql.SQLException {
    java.sql.Timestamp t = resultSet.getTimestamp(column);
    return t == null ? null : new DateTime(t.toLocalDateTime());
  }

  /** The date-time written with the format. */
  public String toString(DateFormat format) {
    return format.format(this);
  }
}
