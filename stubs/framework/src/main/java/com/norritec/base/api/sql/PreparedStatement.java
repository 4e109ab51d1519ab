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

import com.norritec.base.api.datatypes.SqlValues;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the SQL text and the values bound to its named placeholders, and runs it as given on the
 * store: each {@code :name} becomes the numbered placeholder of its name, bound to its value.
 */
public class PreparedStatement implements PreparedStatementQuery {

  private final String queryText;

  private final String name;

  private final Map<String, Object> bindings = new LinkedHashMap<>();

  /** The store's type of each placeholder's value, as it was bound. */
  private final Map<String, String> types = new LinkedHashMap<>();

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
    bind(placeholder, value, "VARCHAR");
  }

  private void bind(String placeholder, Object value, String type) {
    if (closed) {
      throw new IllegalStateException("Statement " + name + " is closed");
    }
    bindings.put(placeholder, value);
    types.put(placeholder, type);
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
    bind(placeholder, value, "DATE");
  }

  @Override
  public void bindDateTime(String placeholder, DateTime value) {
    bind(placeholder, value, "TIMESTAMP");
  }

  @Override
  public void bindTimeInterval(String placeholder, TimeInterval value) {
    bind(placeholder, value, "NUMBER");
  }

  @Override
  public void bindBigInteger(String placeholder, BigInteger value) {
    bind(placeholder, value, "NUMBER");
  }

  @Override
  public void bindBigDecimal(String placeholder, com.ibm.icu.math.BigDecimal value) {
    bind(placeholder, value, "NUMBER");
  }

  @Override
  public void bindBigDecimal(String placeholder, java.math.BigDecimal value) {
    bind(placeholder, value, "NUMBER");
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
    List<SQLResultRow> rows = new ArrayList<>();
    for (Map<String, Object> row : com.norritec.base.support.runtime.Store.query(sql(), binds())) {
      Map<String, Object> values = new LinkedHashMap<>();
      row.forEach((column, value) -> values.put(column, SqlValues.natural(value)));
      rows.add(new SQLResultRow(values));
    }
    return rows;
  }

  @Override
  public SQLResultRow firstRow() {
    List<SQLResultRow> rows = list();
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public QueryIterator<SQLResultRow> iterate() {
    java.util.Iterator<SQLResultRow> rows = list().iterator();
    return new QueryIterator<SQLResultRow>() {
      @Override
      public boolean hasNext() {
        return rows.hasNext();
      }

      @Override
      public SQLResultRow next() {
        return rows.next();
      }

      @Override
      public void close() {
      }
    };
  }

  @Override
  public int executeUpdate() {
    return com.norritec.base.support.runtime.Store.update(sql(), binds());
  }

  /**
   * Runs the statement; true once it has run (a failure throws), as its callers read it: the rows
   * deleted, the table cleared.
   */
  @Override
  public boolean execute() {
    String head = queryText.trim().toUpperCase();
    if (head.startsWith("SELECT") || head.startsWith("WITH")) {
      list();
    } else {
      executeUpdate();
    }
    return true;
  }

  /**
   * The text with each named placeholder (outside quotes) made its name's numbered one of the type its
   * value was bound with (as the application's database types its binds: a date-time stays one in date
   * arithmetic, a number divides exactly, a value selected from dual has a type), @function names the
   * store's, each text literal a column is compared with in its stored form, Oracle's CONNECT BY a
   * recursive query ({@code HierarchicalQueries}) and its date forms the store's ({@code OracleDates}).
   */
  private String sql() {
    parse();
    return parsedSql;
  }

  /** The bound values in placeholder order, one for each name. */
  private List<Object> binds() {
    parse();
    List<Object> values = new ArrayList<>();
    for (String name : placeholders) {
      if (!bindings.containsKey(name)) {
        throw new IllegalStateException("Statement " + this.name + " has no value bound to :" + name);
      }
      values.add(bindings.get(name));
    }
    return values;
  }

  private String parsedSql;

  private final List<String> placeholders = new ArrayList<>();

  private void parse() {
    if (parsedSql != null) {
      return;
    }
    String queryText = com.norritec.base.support.runtime.OracleDates.rewrite(com.norritec.base.support.runtime.OracleXml.rewrite(
        com.norritec.base.support.runtime.HierarchicalQueries.rewrite(this.queryText)));
    StringBuilder sb = new StringBuilder();
    boolean quoted = false;
    for (int i = 0; i < queryText.length(); i++) {
      char c = queryText.charAt(i);
      if (c == '\'') {
        quoted = !quoted;
        if (!quoted && (i + 1 == queryText.length() || queryText.charAt(i + 1) != '\'')) {
          trimComparedLiteral(sb, queryText.substring(i + 1));
        }
      }
      if (!quoted && c == ':' && i + 1 < queryText.length() && Character.isJavaIdentifierStart(queryText.charAt(i + 1))
          && (i == 0 || queryText.charAt(i - 1) != ':')) {
        int j = i + 1;
        while (j < queryText.length() && Character.isJavaIdentifierPart(queryText.charAt(j))) {
          j++;
        }
        String placeholder = queryText.substring(i + 1, j);
        if (!placeholders.contains(placeholder)) {
          placeholders.add(placeholder);
        }
        sb.append("CAST(?").append(placeholders.indexOf(placeholder) + 1).append(" AS ")
            .append(types.getOrDefault(placeholder, "VARCHAR")).append(')');
        i = j - 1;
      } else if (!quoted && c == '@' && i + 1 < queryText.length() && Character.isLetter(queryText.charAt(i + 1))
          && (i == 0 || !Character.isJavaIdentifierPart(queryText.charAt(i - 1)))) {
        // the framework's name of a database function (@substr, @trim): the store's function of that name
      } else {
        sb.append(c);
      }
    }
    parsedSql = sb.toString();
  }

  /**
   * The text literal ending {@code sb}, when a column is compared with it, as the store keeps text:
   * right-trimmed (a blank one the store's blank). So a fixed-width code written with its blanks
   * matches as on the application's database, which compares such codes blank-padded.
   */
  private static void trimComparedLiteral(StringBuilder sb, String rest) {
    int start = sb.lastIndexOf("'");
    String before = sb.substring(0, start).trim();
    String after = rest.trim();
    if ((before.isEmpty() || "=<>".indexOf(before.charAt(before.length() - 1)) < 0)
        && (after.isEmpty() || "=<>!".indexOf(after.charAt(0)) < 0)) {
      return;
    }
    int end = sb.length();
    while (end > start + 2 && sb.charAt(end - 1) == ' ') {
      end--;
    }
    sb.setLength(end);
  }

  /** Releases the statement; its values stay bound, so one run after it is closed runs with them, as its callers read it. */
  @Override
  public void close() {
    closed = true;
  }
}
