// Stand-in for the application framework's conversion of its data types to and from the database's values.
package com.norritec.base.api.datatypes;

import com.norritec.base.api.BusinessEntity;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * How the framework's values are stored: text right-trimmed, a blank text or lookup as one space
 * (the store's blank), switches as Y/N, lengths of time in seconds, ids by their key value, XML as its text.
 */
public final class SqlValues {

  /** The stored form of a blank text. */
  public static final String BLANK = " ";

  private SqlValues() {
  }

  /** The value to bind or store for {@code value}. */
  public static Object toSql(Object value) {
    if (value == null) {
      return null;
    }
    if (value instanceof String) {
      String s = rtrim((String) value);
      return s.isEmpty() ? BLANK : s;
    }
    if (value instanceof Lookup) {
      return toSql(((Lookup) value).value());
    }
    if (value instanceof Bool) {
      return ((Bool) value).value() ? "Y" : "N";
    }
    if (value instanceof Boolean) {
      return (Boolean) value ? "Y" : "N";
    }
    if (value instanceof DateTime) {
      return Timestamp.valueOf(((DateTime) value).value);
    }
    if (value instanceof Date) {
      return java.sql.Date.valueOf(((Date) value).value);
    }
    if (value instanceof Time) {
      return java.sql.Time.valueOf(((Time) value).value);
    }
    if (value instanceof com.ibm.icu.math.BigDecimal) {
      return ((com.ibm.icu.math.BigDecimal) value).toBigDecimal();
    }
    if (value instanceof BigInteger) {
      return new BigDecimal((BigInteger) value);
    }
    if (value instanceof TimeInterval) {
      return BigDecimal.valueOf(((TimeInterval) value).getAsSeconds());
    }
    if (value instanceof SingleFieldId) {
      Object key = ((SingleFieldId<?>) value).toMap().values().iterator().next();
      return key == null ? BLANK : toSql(key);
    }
    if (value instanceof BusinessEntity) {
      return toSql(((BusinessEntity<?>) value).getId());
    }
    if (value instanceof EntityId && ((EntityId<?>) value).toMap().size() == 1) {
      // a key of one column that is no text (a number): its value
      Object key = ((EntityId<?>) value).toMap().values().iterator().next();
      return key == null ? null : toSql(key);
    }
    if (value instanceof org.w3c.dom.Node) {
      return com.norritec.base.support.runtime.PageStructure.text(value);
    }
    return value;
  }

  /** The stored value {@code sql} as a value of {@code type}; a blank text reads as the empty text. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Object fromSql(Object sql, Class<?> type) {
    if (sql == null) {
      return null;
    }
    if (sql instanceof java.sql.Clob) {
      try {
        java.sql.Clob clob = (java.sql.Clob) sql;
        sql = clob.getSubString(1, (int) clob.length());
      } catch (java.sql.SQLException e) {
        throw new IllegalStateException(e);
      }
    }
    if (type == null || type == Object.class) {
      return natural(sql);
    }
    if (type == String.class) {
      return sql instanceof Timestamp ? toString(sql) : rtrim(sql.toString());
    }
    if (Lookup.class.isAssignableFrom(type)) {
      return LookupHelper.getStoredLookupInstance((Class<Lookup>) type, rtrim(sql.toString()));
    }
    if (type == Bool.class) {
      return Bool.valueOf(isYes(sql));
    }
    if (type == Boolean.class || type == boolean.class) {
      return isYes(sql);
    }
    if (type == DateTime.class) {
      return new DateTime(localDateTime(sql));
    }
    if (type == Date.class) {
      return new Date(localDateTime(sql).toLocalDate());
    }
    if (type == Time.class) {
      return new Time(sql instanceof java.sql.Time ? ((java.sql.Time) sql).toLocalTime()
          : sql instanceof LocalTime ? (LocalTime) sql : localDateTime(sql).toLocalTime());
    }
    if (type == com.ibm.icu.math.BigDecimal.class) {
      return new com.ibm.icu.math.BigDecimal(decimal(sql));
    }
    if (type == BigDecimal.class) {
      return decimal(sql);
    }
    if (type == BigInteger.class) {
      return decimal(sql).toBigInteger();
    }
    if (type == Long.class || type == long.class) {
      return decimal(sql).longValue();
    }
    if (type == Integer.class || type == int.class) {
      return decimal(sql).intValue();
    }
    if (type == TimeInterval.class) {
      return TimeInterval.fromSeconds(decimal(sql).longValue());
    }
    if (type == org.w3c.dom.Document.class) {
      return com.norritec.base.support.runtime.PageStructure.convert(sql.toString(), type);
    }
    if (SingleFieldId.class.isAssignableFrom(type)) {
      String key = rtrim(sql.toString());
      try {
        return type.getConstructor(String.class).newInstance(key);
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("no id " + type.getName() + " from " + key, e);
      }
    }
    return natural(sql);
  }

  /** A stored value as the framework's type that fits it: text, decimal, date-time. */
  public static Object natural(Object sql) {
    if (sql instanceof String) {
      return rtrim((String) sql);
    }
    if (sql instanceof Timestamp || sql instanceof LocalDateTime) {
      return new DateTime(localDateTime(sql));
    }
    if (sql instanceof java.sql.Date || sql instanceof LocalDate) {
      return new Date(localDateTime(sql).toLocalDate());
    }
    if (sql instanceof BigDecimal) {
      return new com.ibm.icu.math.BigDecimal(decimal(sql));
    }
    return sql;
  }

  private static boolean isYes(Object sql) {
    if (sql instanceof Boolean) {
      return (Boolean) sql;
    }
    String s = sql.toString().trim();
    return s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("true") || s.equals("1");
  }

  /** A stored number as a decimal with no negative scale (the store gives 1530 as 1.53E+3). */
  private static BigDecimal decimal(Object sql) {
    BigDecimal d = sql instanceof BigDecimal ? (BigDecimal) sql : new BigDecimal(sql.toString().trim());
    return d.scale() < 0 ? d.setScale(0) : d;
  }

  private static LocalDateTime localDateTime(Object sql) {
    if (sql instanceof Timestamp) {
      return ((Timestamp) sql).toLocalDateTime();
    }
    if (sql instanceof java.sql.Date) {
      return ((java.sql.Date) sql).toLocalDate().atStartOfDay();
    }
    if (sql instanceof LocalDateTime) {
      return (LocalDateTime) sql;
    }
    if (sql instanceof LocalDate) {
      return ((LocalDate) sql).atStartOfDay();
    }
    if (sql instanceof java.time.OffsetDateTime) {
      return ((java.time.OffsetDateTime) sql).toLocalDateTime();
    }
    return DateTime.fromIso(sql.toString()).value;
  }

  private static String toString(Object timestamp) {
    return new DateTime(localDateTime(timestamp)).toString();
  }

  static String rtrim(String s) {
    int end = s.length();
    while (end > 0 && s.charAt(end - 1) == ' ') {
      end--;
    }
    return s.substring(0, end);
  }
}
