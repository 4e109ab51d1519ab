// Stand-in for the application framework's prepared SQL statement: only what this project calls.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the SQL text and the values bound to its named placeholders. Running it needs the stored
 * data, which the stand-in does not hold yet.
 */
public class PreparedStatement implements PreparedStatementQuery {

  private final String queryText;

  private final String name;

  private final Map<String, Object> bindings = new LinkedHashMap<>();

  private int fetchSize;

  private int queryTimeout;

  private boolean closed;

  public PreparedStatement(String queryText, String name) {
    this.queryText = queryText;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /** The values bound so far, by placeholder name. */
  public Map<String, Object> getBindings() {
    return Collections.unmodifiableMap(bindings);
  }

  protected void bind(String placeholder, Object value) {
    if (closed) {
      throw new IllegalStateException("Statement " + name + " is closed");
    }
    bindings.put(placeholder, value);
  }

  @Override
  public void bindString(String placeholder, String value, String columnName) {
    bind(placeholder, value);
  }

  @Override
  public void bindStringProperty(String placeholder, Property<?> property, String value) {
    bind(placeholder, value);
  }

  @Override
  public void bindLikableString(String placeholder, String value, String columnName) {
    bind(placeholder, value);
  }

  @Override
  public void bindId(String placeholder, Id id) {
    bind(placeholder, id);
  }

  @Override
  public void bindEntity(String placeholder, BusinessEntity entity) {
    bind(placeholder, entity);
  }

  @Override
  public void bindLookup(String placeholder, Lookup lookup) {
    bind(placeholder, lookup);
  }

  @Override
  public void bindDate(String placeholder, Date value) {
    bind(placeholder, value);
  }

  @Override
  public void bindDateTime(String placeholder, DateTime value) {
    bind(placeholder, value);
  }

  @Override
  public void bindTimeInterval(String placeholder, TimeInterval value) {
    bind(placeholder, value);
  }

  @Override
  public void bindBigInteger(String placeholder, BigInteger value) {
    bind(placeholder, value);
  }

  @Override
  public void bindBigDecimal(String placeholder, com.ibm.icu.math.BigDecimal value) {
    bind(placeholder, value);
  }

  @Override
  public void bindBigDecimal(String placeholder, java.math.BigDecimal value) {
    bind(placeholder, value);
  }

  @Override
  public void bindBoolean(String placeholder, Bool value) {
    bind(placeholder, value);
  }

  @Override
  public void setFetchSize(int rows) {
    this.fetchSize = rows;
  }

  @Override
  public void setQueryTimeout(int seconds) {
    this.queryTimeout = seconds;
  }

  @Override
  public String getQueryText() {
    return queryText;
  }

  @Override
  public List<SQLResultRow> list() {
    throw new UnsupportedOperationException("PreparedStatement.list");
  }

  @Override
  public SQLResultRow firstRow() {
    throw new UnsupportedOperationException("PreparedStatement.firstRow");
  }

  @Override
  public QueryIterator<SQLResultRow> iterate() {
    throw new UnsupportedOperationException("PreparedStatement.iterate");
  }

  @Override
  public int executeUpdate() {
    throw new UnsupportedOperationException("PreparedStatement.executeUpdate");
  }

  @Override
  public boolean execute() {
    throw new UnsupportedOperationException("PreparedStatement.execute");
  }

  @Override
  public void close() {
    closed = true;
    bindings.clear();
  }
}
