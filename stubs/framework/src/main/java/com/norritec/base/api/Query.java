// Stand-in for the application framework's entity query: only what this project calls.
package com.norritec.base.api;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.support.runtime.QueryTranslator;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query over the stored entities, giving rows of type {@code T}: the entities themselves, a
 * result's value per row once one result is added, or a {@link QueryResultRow} per row with more.
 * The text is translated to the store's SQL when the query runs ({@link QueryTranslator}).
 */
public class Query<T> implements BindableQuery {

  private final String queryText;
  private final String name;
  private final Map<String, Object> bindings = new LinkedHashMap<>();
  private final Map<String, String> results = new LinkedHashMap<>();
  private final Map<String, Boolean> ordering = new LinkedHashMap<>();
  private final List<String> grouping = new ArrayList<>();
  private boolean distinct;
  private long maxResults = -1;
  private int fetchSize = -1;
  private int timeout = -1;
  private QueryTranslator.Translation translation;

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

  /** Adds a named result: each row then holds its value. */
  public void addResult(String resultName, String expression) {
    results.put(resultName, expression);
    translation = null;
  }

  /** Orders by a result; {@code direction} below zero means descending. */
  public void orderBy(String resultName, int direction) {
    ordering.put(resultName, direction < 0);
    translation = null;
  }

  /** Orders by a result, ascending when {@code ascending} is true. */
  public void orderBy(String resultName, boolean ascending) {
    orderBy(resultName, ascending ? 1 : -1);
  }

  public void orderBy(String resultName) {
    orderBy(resultName, 1);
  }

  /** Groups the rows by a result. */
  public void groupBy(String resultName) {
    grouping.add(resultName);
    translation = null;
  }

  public void selectDistinct(boolean distinct) {
    this.distinct = distinct;
    translation = null;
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

  /** The query's SQL and readers, translated once for its results, ordering and grouping. */
  protected QueryTranslator.Translation translation() {
    if (translation == null) {
      translation = translate(results, ordering, grouping, distinct);
    }
    return translation;
  }

  protected QueryTranslator.Translation translate(Map<String, String> results, Map<String, Boolean> ordering,
      List<String> grouping, boolean distinct) {
    return QueryTranslator.translate(queryText, results, ordering, grouping, distinct);
  }

  public List<T> list() {
    return rows(maxResults);
  }

  /** The first row; null when there is none. */
  public T firstRow() {
    List<T> rows = rows(maxResults >= 0 && maxResults < 1 ? maxResults : 1);
    return rows.isEmpty() ? null : rows.get(0);
  }

  @SuppressWarnings("unchecked")
  private List<T> rows(long max) {
    QueryTranslator.Translation t = translation();
    List<Object> binds = t.binds(bindings);
    String sql = t.sql;
    if (max >= 0) {
      sql += " FETCH FIRST ? ROWS ONLY";
      binds.add(max);
    }
    List<T> rows = new ArrayList<>();
    for (Map<String, Object> row : t.query(sql, binds)) {
      rows.add((T) t.read(row));
    }
    return rows;
  }

  /** The rows, one at a time. */
  public QueryIterator<T> iterate() {
    Iterator<T> rows = list().iterator();
    return new QueryIterator<T>() {

      @Override
      public boolean hasNext() {
        return rows.hasNext();
      }

      @Override
      public T next() {
        return rows.next();
      }

      /** A value of a query with one named result, as a row holding it under that name. */
      @Override
      public QueryResultRow rowOf(Object item) {
        return item instanceof QueryResultRow || results.size() != 1 ? (QueryResultRow) item
            : QueryResultRow.of(java.util.Collections.singletonMap(results.keySet().iterator().next(), item));
      }

      @Override
      public void close() {
      }
    };
  }

  /** The number of rows. */
  public long listSize() {
    QueryTranslator.Translation t = translation();
    Object n = t.query("SELECT COUNT(*) N FROM (" + t.sql + ") Q", t.binds(bindings)).get(0).get("N");
    return ((Number) n).longValue();
  }

  public boolean isEmpty() {
    return listSize() == 0;
  }

  /** Deletes the entities the query selects, in one go: their change handlers do not run. */
  public int delete() {
    return translation().delete(bindings);
  }

  @Override
  public String toString() {
    return queryText;
  }
}
