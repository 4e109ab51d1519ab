// Stand-in for the application framework's date time in time zone: only what this project calls.
package com.norritec.base.domain.common.timeZone;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class DateTimeInTimeZone {

  private final DateTime dateTime;

  private final TimeZone timeZone;

  private final boolean legal;

  /** For a legal time of the repeated hour: whether it is the one in daylight saving time (null: not said). */
  private final Boolean inDST;

  private DateTimeInTimeZone(DateTime dateTime, TimeZone timeZone, boolean legal, Boolean inDST) {
    this.dateTime = dateTime;
    this.timeZone = timeZone;
    this.legal = legal;
    this.inDST = inDST;
  }

  public static DateTimeInTimeZone createFromLegalTime(DateTime dateTime, TimeZone timeZone) {
    return new DateTimeInTimeZone(dateTime, timeZone, true, null);
  }

  public static DateTimeInTimeZone createFromLegalTime(DateTime dateTime, TimeZone timeZone, InputDateIsInDSTLookup inputIsInDST) {
    String code = inputIsInDST == null ? "" : inputIsInDST.value().trim();
    return new DateTimeInTimeZone(dateTime, timeZone, true, code.endsWith("YES") ? Boolean.TRUE : code.endsWith("NO") ? Boolean.FALSE : null);
  }

  public static DateTimeInTimeZone createFromStandardTime(DateTime dateTime, TimeZone timeZone) {
    return new DateTimeInTimeZone(dateTime, timeZone, false, null);
  }

  /** The legal time: the wall clock time of the instant in the zone, daylight saving included. */
  public DateTime getLegalDateTime() {
    return legal ? dateTime : of(LocalDateTime.ofInstant(instant(), timeZone.getZoneId()));
  }

  /** The standard time: the instant at the zone's offset from UTC without daylight saving. */
  public DateTime getStandardDateTime() {
    return legal ? standardIn(timeZone) : dateTime;
  }

  /** The zone's short name at the instant: its daylight saving name when the legal time is shifted, else its standard name. */
  public String getLegalLabel() {
    return timeZone.getJavaTimeZone().getDisplayName(timeZone.getZoneId().getRules().isDaylightSavings(instant()), java.util.TimeZone.SHORT);
  }

  /** The standard time of the same instant in the zone. */
  DateTime standardIn(TimeZone zone) {
    return of(LocalDateTime.ofInstant(instant(), rawOffset(zone)));
  }

  /** The instant; a legal time of the repeated hour must say whether it is the one in daylight saving time. */
  private Instant instant() {
    LocalDateTime local = LocalDateTime.of(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(),
        dateTime.getHours(), dateTime.getMinutes(), dateTime.getSeconds());
    if (!legal) {
      return local.toInstant(rawOffset(timeZone));
    }
    ZonedDateTime zoned = local.atZone(timeZone.getZoneId());
    if (timeZone.getZoneId().getRules().getValidOffsets(local).size() > 1) {
      if (inDST == null) {
        throw new AmbiguousLegalDateTimeException();
      }
      zoned = inDST ? zoned.withEarlierOffsetAtOverlap() : zoned.withLaterOffsetAtOverlap();
    }
    return zoned.toInstant();
  }

  private static ZoneOffset rawOffset(TimeZone zone) {
    return ZoneOffset.ofTotalSeconds(zone.getJavaTimeZone().getRawOffset() / 1000);
  }

  private static DateTime of(LocalDateTime t) {
    return new DateTime(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond());
  }
}
