// Stand-in for the application framework's date time in time zone: only what this project calls.
package com.norritec.base.domain.common.timeZone;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;

/** A date-time of a time zone, given in its legal (clock) or standard time; shifted to another zone through the instant it names. */
public class DateTimeInTimeZone {

  private final DateTime dateTime;

  private final TimeZone timeZone;

  private final boolean legal;

  private final InputDateIsInDSTLookup inputIsInDST;

  private DateTimeInTimeZone(DateTime dateTime, TimeZone timeZone, boolean legal, InputDateIsInDSTLookup inputIsInDST) {
    this.dateTime = dateTime;
    this.timeZone = timeZone;
    this.legal = legal;
    this.inputIsInDST = inputIsInDST;
  }

  public static DateTimeInTimeZone createFromLegalTime(DateTime dateTime, TimeZone timeZone) {
    return new DateTimeInTimeZone(dateTime, timeZone, true, null);
  }

  /** A legal time; in a repeated hour the flag says whether it is the one in daylight saving time. */
  public static DateTimeInTimeZone createFromLegalTime(DateTime dateTime, TimeZone timeZone, InputDateIsInDSTLookup inputIsInDST) {
    return new DateTimeInTimeZone(dateTime, timeZone, true, inputIsInDST);
  }

  public static DateTimeInTimeZone createFromStandardTime(DateTime dateTime, TimeZone timeZone) {
    return new DateTimeInTimeZone(dateTime, timeZone, false, null);
  }

  /** The legal time; a standard time needs the zone's seasonal shift to become one. */
  public DateTime getLegalDateTime() {
    return legal ? dateTime : dateTime(LocalDateTime.ofInstant(instant(), timeZone.getZoneId()));
  }

  /** The standard time: the legal time without the zone's seasonal shift. */
  public DateTime getStandardDateTime() {
    if (!legal) {
      return dateTime;
    }
    Instant instant = instant();
    return dateTime(LocalDateTime.ofInstant(instant, timeZone.getZoneId().getRules().getStandardOffset(instant)));
  }

  public String getLegalLabel() {
    throw new UnsupportedOperationException("DateTimeInTimeZone.getLegalLabel");
  }

  /** The same instant in the zone, as its standard time. */
  DateTimeInTimeZone in(TimeZone zone) {
    Instant instant = instant();
    LocalDateTime standard = LocalDateTime.ofInstant(instant, zone.getZoneId().getRules().getStandardOffset(instant));
    return new DateTimeInTimeZone(dateTime(standard), zone, false, null);
  }

  /** The instant: a standard time is at the zone's standard offset; a repeated legal hour needs its DST flag. */
  private Instant instant() {
    ZoneId zone = timeZone.getZoneId();
    LocalDateTime local = local(dateTime);
    if (!legal) {
      return local.toInstant(zone.getRules().getStandardOffset(local.toInstant(ZoneOffset.UTC)));
    }
    List<ZoneOffset> offsets = zone.getRules().getValidOffsets(local);
    if (offsets.size() < 2) {
      return local.atZone(zone).toInstant();
    }
    if (inputIsInDST == null) {
      throw new AmbiguousLegalDateTimeException();
    }
    String dst = inputIsInDST.value().trim();
    boolean inDST = dst.equals(InputDateIsInDSTLookup.constants.YES.value().trim())
        || dst.equals(InputDateIsInDSTLookup.constants.ASSUME_YES.value().trim());
    return local.toInstant(inDST ? offsets.get(0) : offsets.get(1));
  }

  static LocalDateTime local(DateTime d) {
    return LocalDateTime.of(d.getYear(), d.getMonth(), d.getDay(), d.getHours(), d.getMinutes(), d.getSeconds());
  }

  static DateTime dateTime(LocalDateTime l) {
    return new DateTime(l.getYear(), l.getMonthValue(), l.getDayOfMonth(), l.getHour(), l.getMinute(), l.getSecond());
  }
}
