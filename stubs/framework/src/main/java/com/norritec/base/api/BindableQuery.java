// Stand-in for the application framework's query that takes bound values: only what this project calls.
package com.norritec.base.api;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import java.math.BigInteger;

/** The binding side of a query: each bind gives a named placeholder its value. */
public interface BindableQuery {

  void bindEntity(String name, BusinessEntity entity);

  void bindId(String name, Id id);

  void bindLookup(String name, Lookup lookup);

  void bindString(String name, String value, String columnName);

  void bindStringProperty(String name, Property property, String value);

  void bindDate(String name, Date value);

  void bindDateTime(String name, DateTime value);

  void bindBigInteger(String name, BigInteger value);

  void bindBigDecimal(String name, BigDecimal value);

  void bindBoolean(String name, Bool value);
}
