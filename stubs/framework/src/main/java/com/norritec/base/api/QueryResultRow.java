// Stand-in for the application framework's row of a query with named results: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

/** One row of a query with named results: each value read by its result name. */
public interface QueryResultRow {

  Object get(String name);

  boolean hasColumnNamed(String name);

  default String getString(String name) {
    Object v = get(name);
    return v == null ? null : v.toString();
  }

  default DateTime getDateTime(String name) {
    return (DateTime) get(name);
  }

  default Date getDate(String name) {
    return (Date) get(name);
  }

  default com.ibm.icu.math.BigDecimal getBigDecimal(String name) {
    Object v = get(name);
    return v == null || v instanceof com.ibm.icu.math.BigDecimal
        ? (com.ibm.icu.math.BigDecimal) v
        : new com.ibm.icu.math.BigDecimal(v.toString());
  }

  default BigInteger getInteger(String name) {
    Object v = get(name);
    return v == null || v instanceof BigInteger ? (BigInteger) v : new BigInteger(v.toString());
  }

  default <T extends Id> T getId(String name, Class<?> entityType) {
    return (T) get(name);
  }

  default <T extends BusinessEntity> T getEntity(String name, Class<T> entityType) {
    return entityType.cast(get(name));
  }

  default <T extends Lookup> T getLookup(String name, Class<T> lookupType) {
    return lookupType.cast(get(name));
  }

  /** A row over the given values, by result name. */
  static QueryResultRow of(Map<String, ?> values) {
    Map<String, Object> copy = new LinkedHashMap<>(values);
    return new QueryResultRow() {

      @Override
      public Object get(String name) {
        if (!copy.containsKey(name)) {
          throw new IllegalArgumentException("no result named " + name);
        }
        return copy.get(name);
      }

      @Override
      public boolean hasColumnNamed(String name) {
        return copy.containsKey(name);
      }
    };
  }
}
