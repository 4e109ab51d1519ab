// Stand-in for the application framework's date time in time zone: only what this project calls.
package com.norritec.base.domain.common.timeZone;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;

public class DateTimeInTimeZone {

  private final DateTime dateTime;

  private final TimeZone timeZone;

  private final boolean legal;

  private DateTimeInTimeZone(DateTime dateTime, TimeZone timeZone, boolean legal) {
    this.dateTime = dateTime;
    this.timeZone = timeZone;
    this.legal = legal;
  }

  public static DateTimeInTimeZone createFromLegalTime(DateTime dateTime, TimeZone timeZone) {
    return new DateTimeInTimeZone(dateTime, timeZone, true);
  }

  public static DateTimeInTimeZone createFromLegalTime(DateTime dateTime, TimeZone timeZone, InputDateIsInDSTLookup inputIsInDST) {
    return new DateTimeInTimeZone(dateTime, timeZone, true);
  }

  public static DateTimeInTimeZone createFromStandardTime(DateTime dateTime, TimeZone timeZone) {
    return new DateTimeInTimeZone(dateTime, timeZone, false);
  }

  /** The legal time; a standard time needs the zone's seasonal shift to become one. */
  public DateTime getLegalDateTime() {
    return legal ? dateTime : timeZone.applySeasonalShift(dateTime);
  }

  /** The standard time; a legal time needs the zone's seasonal shift taken off. */
  public DateTime getStandardDateTime() {
    if (!legal) {
      return dateTime;
    }
    throw new UnsupportedOperationException("DateTimeInTimeZone.getStandardDateTime");
  }

  /** The moment: a legal time on its zone's clock, a standard time at its zone's standard offset. */
  java.time.Instant instant() {
    java.time.LocalDateTime local = java.time.LocalDateTime.of(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(),
        dateTime.getHours(), dateTime.getMinutes(), dateTime.getSeconds());
    java.time.ZoneId zone = timeZone.getZoneId();
    return legal ? local.atZone(zone).toInstant()
        : local.toInstant(zone.getRules().getStandardOffset(local.toInstant(java.time.ZoneOffset.UTC)));
  }

  static DateTime of(java.time.LocalDateTime local) {
    return new DateTime(local.getYear(), local.getMonthValue(), local.getDayOfMonth(), local.getHour(), local.getMinute(), local.getSecond());
  }

  public String getLegalLabel() {
    throw new UnsupportedOperationException("DateTimeInTimeZone.getLegalLabel");
  }
}
