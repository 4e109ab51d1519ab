// Stand-in for the application framework's date format: only what this project calls.
package com.norritec.base.api.datatypes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;

/** Writes and reads dates and date-times with a pattern (the letters of {@link SimpleDateFormat}). */
public class DateFormat {

  private final String pattern;

  public DateFormat(String pattern) {
    this.pattern = pattern;
  }

  private SimpleDateFormat format() {
    SimpleDateFormat f = new SimpleDateFormat(pattern);
    f.setLenient(false);
    return f;
  }

  private static java.util.Date toUtil(LocalDateTime t) {
    return java.util.Date.from(t.atZone(ZoneId.systemDefault()).toInstant());
  }

  public String format(DateTime dateTime) {
    return format().format(toUtil(dateTime.value));
  }

  public String format(Date date) {
    return format().format(toUtil(date.value.atStartOfDay()));
  }

  public String format(Time time) {
    return format().format(toUtil(time.value.atDate(java.time.LocalDate.of(1970, 1, 1))));
  }

  LocalDateTime parse(String text) {
    try {
      return LocalDateTime.ofInstant(format().parse(text.trim()).toInstant(), ZoneId.systemDefault());
    } catch (ParseException | RuntimeException e) {
      throw new DateFormatParseException("'" + text + "' does not match the format " + pattern, e);
    }
  }

  public DateTime parseDateTime(String text) {
    LocalDateTime t = parse(text);
    return new DateTime(new Date(t.toLocalDate()), new Time(t.toLocalTime()));
  }

  public Date parseDate(String text) {
    return new Date(parse(text).toLocalDate());
  }
}
