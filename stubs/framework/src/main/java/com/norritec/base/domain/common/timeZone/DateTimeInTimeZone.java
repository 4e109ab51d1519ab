// Stand-in for the application framework's date time in time zone: only what this project calls.
package com.norritec.base.domain.common.timeZone;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;

/** An instant, given as a legal (with seasonal shift) or standard date-time of a time zone. */
public class DateTimeInTimeZone {

  private final Instant instant;

  private final TimeZone timeZone;

  private DateTimeInTimeZone(Instant instant, TimeZone timeZone) {
    this.instant = instant;
    this.timeZone = timeZone;
  }

  public static DateTimeInTimeZone createFromLegalTime(DateTime dateTime, TimeZone timeZone) {
    return createFromLegalTime(dateTime, timeZone, null);
  }

  /** A legal time; one the zone's shift back makes twice is taken in or out of daylight saving as told, else refused. */
  public static DateTimeInTimeZone createFromLegalTime(DateTime dateTime, TimeZone timeZone, InputDateIsInDSTLookup inputIsInDST) {
    LocalDateTime local = local(dateTime);
    List<ZoneOffset> offsets = timeZone.getZoneId().getRules().getValidOffsets(local);
    if (offsets.size() < 2) {
      return new DateTimeInTimeZone(local.atZone(timeZone.getZoneId()).toInstant(), timeZone);
    }
    if (inputIsInDST == null) {
      throw new AmbiguousLegalDateTimeException();
    }
    boolean inDST = inputIsInDST.value().trim().endsWith("YES");
    return new DateTimeInTimeZone(local.toInstant(offsets.get(inDST ? 0 : 1)), timeZone);
  }

  public static DateTimeInTimeZone createFromStandardTime(DateTime dateTime, TimeZone timeZone) {
    LocalDateTime local = local(dateTime);
    ZoneOffset standard = timeZone.getZoneId().getRules().getStandardOffset(local.toInstant(ZoneOffset.UTC));
    return new DateTimeInTimeZone(local.toInstant(standard), timeZone);
  }

  /** The same instant in another zone. */
  DateTimeInTimeZone in(TimeZone other) {
    return new DateTimeInTimeZone(instant, other);
  }

  /** The legal time: with the zone's seasonal shift. */
  public DateTime getLegalDateTime() {
    return dateTime(LocalDateTime.ofInstant(instant, timeZone.getZoneId()));
  }

  /** The standard time: without the zone's seasonal shift. */
  public DateTime getStandardDateTime() {
    return dateTime(instant.atOffset(timeZone.getZoneId().getRules().getStandardOffset(instant)).toLocalDateTime());
  }

  public String getLegalLabel() {
    throw new UnsupportedOperationException("DateTimeInTimeZone.getLegalLabel");
  }

  private static LocalDateTime local(DateTime d) {
    return LocalDateTime.of(d.getYear(), d.getMonth(), d.getDay(), d.getHours(), d.getMinutes(), d.getSeconds());
  }

  private static DateTime dateTime(LocalDateTime l) {
    return new DateTime(l.getYear(), l.getMonthValue(), l.getDayOfMonth(), l.getHour(), l.getMinute(), l.getSecond());
  }
}
