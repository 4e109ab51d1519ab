// Stand-in for the Oracle database's functions that the application's SQL calls and the store (H2) lacks or reads otherwise.
package com.norritec.base.support.runtime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import org.h2.engine.CastDataProvider;
import org.h2.jdbc.JdbcConnection;
import org.h2.util.JSR310Utils;
import org.h2.value.TypeInfo;
import org.h2.value.Value;
import org.h2.value.ValueNull;
import org.h2.value.ValueTimestamp;
import org.h2.value.ValueTimestampTimeZone;

/** The store's user-defined functions of these names (schema.sql's CREATE ALIAS). */
public final class OracleFunctions {

  private OracleFunctions() {
  }

  /** FROM_TZ(timestamp, zone): the time stamp as a time in the zone (an offset such as -05:00, or a region). */
  public static OffsetDateTime fromTz(Timestamp timestamp, String zone) {
    // A region is kept here only as the offset it has at that time, unlike Oracle, whose FROM_TZ
    // keeps the region itself in the time-zoned value.
    return timestamp == null || zone == null ? null
        : timestamp.toLocalDateTime().atZone(ZoneId.of(zone.trim())).toOffsetDateTime();
  }

  /** REGEXP_REPLACE(text, pattern): the text without what the pattern matches; null when nothing is left. */
  public static String regexpReplace(String text, String pattern) {
    return regexpReplace(text, pattern, null);
  }

  /** REGEXP_REPLACE(text, pattern, replacement): each match replaced, \n naming a group (Oracle's empty text is null). */
  public static String regexpReplace(String text, String pattern, String replacement) {
    StringBuilder r = new StringBuilder();
    String given = replacement == null ? "" : replacement;
    for (int i = 0; i < given.length(); i++) {
      char c = given.charAt(i);
      if (c == '\\' && i + 1 < given.length() && Character.isDigit(given.charAt(i + 1))) {
        r.append('$').append(given.charAt(++i));
      } else {
        r.append(c == '$' || c == '\\' ? "\\" + c : String.valueOf(c));
      }
    }
    String result = text == null ? null : java.util.regex.Pattern.compile(pattern).matcher(text).replaceAll(r.toString());
    return result == null || result.isEmpty() ? null : result;
  }

  /**
   * TO_DATE(date time): the value as a date, in whole seconds; a time-zoned one at its own clock time, as the
   * application's database makes a date of it (the store would move it to the session's zone).
   */
  public static LocalDateTime toDate(Connection connection, Value value) throws SQLException {
    if (value == null || value == ValueNull.INSTANCE) {
      return null;
    }
    Value local = value instanceof ValueTimestampTimeZone
        ? ValueTimestamp.fromDateValueAndNanos(((ValueTimestampTimeZone) value).getDateValue(), ((ValueTimestampTimeZone) value).getTimeNanos())
        : value.convertTo(TypeInfo.TYPE_TIMESTAMP, (CastDataProvider) connection.unwrap(JdbcConnection.class).getSession());
    return JSR310Utils.valueToLocalDateTime(local, null).withNano(0);
  }

  /** NUMTODSINTERVAL(number, unit): the number of days, hours, minutes or seconds as an interval. */
  public static Duration numToDsInterval(BigDecimal number, String unit) {
    // Any ChronoUnit name with an S added is taken, so WEEK or MONTH gives ChronoUnit's estimated
    // length, unlike Oracle, which rejects all units but DAY, HOUR, MINUTE and SECOND.
    return number == null || unit == null ? null
        : Duration.ofNanos(number.multiply(BigDecimal.valueOf(ChronoUnit.valueOf(unit.trim().toUpperCase() + "S").getDuration().toNanos())).longValue());
  }

  /** TO_DATE(text, format): the text read in the Oracle format, as the store reads it. */
  public static Timestamp toDate(Connection connection, String text, String format) throws SQLException {
    try (PreparedStatement ps = connection.prepareStatement("SELECT TO_TIMESTAMP(?, ?)")) {
      ps.setString(1, text);
      ps.setString(2, format);
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next() ? rs.getTimestamp(1) : null;
      }
    }
  }
}
