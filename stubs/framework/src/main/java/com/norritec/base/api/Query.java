// Stand-in for the application framework's entity query: only what this project calls.
package com.norritec.base.api;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query over the stored entities, giving rows of type {@code T}: the entities themselves, or a
 * {@link QueryResultRow} per row once results are added. The query text, bound values, results and
 * ordering are held here; running it needs the stored entities, which the stand-in does not hold yet.
 */
public class Query<T> implements BindableQuery {

  private final String queryText;
  private final String name;
  private final Map<String, Object> bindings = new LinkedHashMap<>();
  private final Map<String, String> results = new LinkedHashMap<>();
  private final List<String> ordering = new ArrayList<>();
  private boolean distinct;
  private long maxResults = -1;
  private int fetchSize = -1;
  private int timeout = -1;

  public Query(String queryText, String name) {
    this.queryText = queryText;
    this.name = name;
  }

  public String getQueryText() {
    return queryText;
  }

  public String getName() {
    return name;
  }

  public void bindEntity(String name, BusinessEntity entity) {
    bindings.put(name, entity);
  }

  public void bindId(String name, Id id) {
    bindings.put(name, id);
  }

  public void bindLookup(String name, Lookup lookup) {
    bindings.put(name, lookup);
  }

  public void bindString(String name, String value, String columnName) {
    bindings.put(name, value);
  }

  public void bindStringProperty(String name, Property property, String value) {
    bindings.put(name, value);
  }

  public void bindDate(String name, Date value) {
    bindings.put(name, value);
  }

  public void bindDateTime(String name, DateTime value) {
    bindings.put(name, value);
  }

  public void bindBigInteger(String name, BigInteger value) {
    bindings.put(name, value);
  }

  public void bindBigDecimal(String name, BigDecimal value) {
    bindings.put(name, value);
  }

  public void bindBoolean(String name, Bool value) {
    bindings.put(name, value);
  }

  /** Adds a named result column; the rows then come as {@link QueryResultRow}s. */
  public void addResult(String resultName, String expression) {
    results.put(resultName, expression);
  }

  /** Orders by a result; {@code direction} below zero means descending. */
  public void orderBy(String resultName, int direction) {
    ordering.add(direction < 0 ? resultName + " desc" : resultName);
  }

  /** Orders by a result, ascending when {@code ascending} is true. */
  public void orderBy(String resultName, boolean ascending) {
    orderBy(resultName, ascending ? 1 : -1);
  }

  public void orderBy(String resultName) {
    orderBy(resultName, 1);
  }

  public void groupBy(String resultName) {
    throw new UnsupportedOperationException("Query.groupBy");
  }

  public void selectDistinct(boolean distinct) {
    this.distinct = distinct;
  }

  public void setMaxResults(long maxResults) {
    this.maxResults = maxResults;
  }

  public void setFetchSize(int fetchSize) {
    this.fetchSize = fetchSize;
  }

  public void setQueryTimeout(int seconds) {
    this.timeout = seconds;
  }

  public List<T> list() {
    throw new UnsupportedOperationException("Query.list");
  }

  public T firstRow() {
    throw new UnsupportedOperationException("Query.firstRow");
  }

  public QueryIterator<T> iterate() {
    throw new UnsupportedOperationException("Query.iterate");
  }

  public long listSize() {
    throw new UnsupportedOperationException("Query.listSize");
  }

  public boolean isEmpty() {
    throw new UnsupportedOperationException("Query.isEmpty");
  }

  public int delete() {
    throw new UnsupportedOperationException("Query.delete");
  }

  @Override
  public String toString() {
    return queryText;
  }
}
