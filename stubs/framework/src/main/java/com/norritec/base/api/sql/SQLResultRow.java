// Stand-in for the application framework's row of an SQL result: only what this project calls.
package com.norritec.base.api.sql;

import com.norritec.base.api.BusinessEntity;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

/** The values of one result row by column name (upper case, as the SQL names them). */
public class SQLResultRow implements com.norritec.base.api.QueryResultRow {

  private final Map<String, Object> values = new LinkedHashMap<>();

  public SQLResultRow(Map<String, ?> values) {
    values.forEach((column, value) -> this.values.put(column.toUpperCase(), value));
  }

  public Object get(String column) {
    return values.get(column.toUpperCase());
  }

  public boolean hasColumnNamed(String column) {
    return values.containsKey(column.toUpperCase());
  }

  public String getString(String column) {
    Object value = get(column);
    return value == null ? null : value.toString();
  }

  public BigInteger getInteger(String column) {
    Object value = get(column);
    if (value == null || value instanceof BigInteger) {
      return (BigInteger) value;
    }
    return new java.math.BigDecimal(value.toString().trim()).toBigIntegerExact();
  }

  public com.ibm.icu.math.BigDecimal getBigDecimal(String column) {
    Object value = get(column);
    if (value == null || value instanceof com.ibm.icu.math.BigDecimal) {
      return (com.ibm.icu.math.BigDecimal) value;
    }
    return new com.ibm.icu.math.BigDecimal(value.toString().trim());
  }

  /** A "Y"/"N" switch column as a Bool; an empty column reads as null. */
  public Bool getBoolean(String column) {
    Object value = get(column);
    if (value == null || value instanceof Bool) {
      return (Bool) value;
    }
    if (value instanceof Boolean) {
      return Bool.valueOf((Boolean) value);
    }
    String text = value.toString().trim();
    return text.isEmpty() ? null : Bool.valueOf("Y".equalsIgnoreCase(text) || "true".equalsIgnoreCase(text));
  }

  /** A date column (a date-time column gives its date). */
  public Date getDate(String column) {
    Object value = get(column);
    return value instanceof DateTime ? ((DateTime) value).getDate() : (Date) value;
  }

  /** A date-time column (a date column gives its start). */
  public DateTime getDateTime(String column) {
    Object value = get(column);
    return value instanceof Date ? ((Date) value).startOfDay() : (DateTime) value;
  }

  /** A length of time stored in seconds. */
  public TimeInterval getTimeInterval(String column) {
    Object value = get(column);
    return value == null || value instanceof TimeInterval ? (TimeInterval) value
        : TimeInterval.fromSeconds(new java.math.BigDecimal(value.toString().trim()).longValue());
  }

  /** The code in the column as an instance of the given lookup. */
  public <L extends Lookup> L getLookup(String column, Class<L> lookupType) {
    String code = getString(column);
    return code == null ? null : LookupHelper.getLookupInstance(lookupType, code);
  }

  /** The key in the column as an id of {@code entityType}: an instance of its {@code _Id} class. */
  @SuppressWarnings("unchecked")
  public <I extends Id> I getId(String column, Class<?> entityType) {
    String key = getString(column);
    if (key == null || key.trim().isEmpty()) {
      return null;
    }
    try {
      return (I) Class.forName(entityType.getName() + "_Id").getConstructor(String.class).newInstance(key);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No id of " + entityType.getName() + " from a string", e);
    }
  }

  public <E extends BusinessEntity> E getEntity(String column, Class<E> entityType) {
    EntityId<E> id = getId(column, entityType);
    return id == null ? null : id.getEntity();
  }
}
