// Stand-in for the application framework's native SQL query with named bindings: only what this project calls.
package com.norritec.base.api.sql;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.TimeInterval;

import java.math.BigInteger;
import java.util.List;

/** Native SQL with named placeholders (":name"): bind each, then run it. */
public interface PreparedStatementQuery {

  void bindString(String name, String value, String columnName);

  void bindStringProperty(String name, Property<?> property, String value);

  void bindLikableString(String name, String value, String columnName);

  void bindId(String name, Id id);

  void bindEntity(String name, BusinessEntity entity);

  void bindLookup(String name, Lookup lookup);

  void bindDate(String name, Date value);

  void bindDateTime(String name, DateTime value);

  void bindTimeInterval(String name, TimeInterval value);

  void bindBigInteger(String name, BigInteger value);

  void bindBigDecimal(String name, com.ibm.icu.math.BigDecimal value);

  void bindBigDecimal(String name, java.math.BigDecimal value);

  void bindBoolean(String name, Bool value);

  void setFetchSize(int rows);

  void setQueryTimeout(int seconds);

  String getQueryText();

  List<SQLResultRow> list();

  SQLResultRow firstRow();

  QueryIterator<SQLResultRow> iterate();

  int executeUpdate();

  /** Runs the statement; true once it has run. */
  boolean execute();

  void close();
}
