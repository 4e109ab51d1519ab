// Stand-in for the application's database connection as its SQL sees it: each bind value typed as it was set.
package com.norritec.base.support.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The store's connection whose prepared statements give each positional placeholder the type its
 * value was set with ({@code setString} a text, {@code setBigDecimal} a number, {@code setTimestamp}
 * a date-time, {@code setNull} its SQL type), as the application's database types its binds: a value
 * selected from dual has a type, a date-time less a number stays a date-time. The statement is
 * prepared on the store when it runs, once the values' types are known.
 */
public final class TypedBinds {

  private TypedBinds() {
  }

  /** The connection, its one-argument {@code prepareStatement} giving statements that type their binds. */
  public static Connection wrap(Connection connection) {
    return (Connection) Proxy.newProxyInstance(TypedBinds.class.getClassLoader(), new Class<?>[] {Connection.class},
        (proxy, method, args) -> method.getName().equals("prepareStatement") && args.length == 1
            ? statement(connection, (String) args[0]) : invoke(method, connection, args));
  }

  private static PreparedStatement statement(Connection connection, String sql) {
    Statement s = new Statement(connection, sql);
    return (PreparedStatement) Proxy.newProxyInstance(TypedBinds.class.getClassLoader(),
        new Class<?>[] {PreparedStatement.class}, (proxy, method, args) -> s.call(method, args));
  }

  private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** A setter's call, replayed on the store's statement. */
  private static final class Setter {
    final Method method;
    final Object[] args;

    Setter(Method method, Object[] args) {
      this.method = method;
      this.args = args;
    }

    /** The store's type of the value, or null when the setter does not tell it. */
    String type() {
      switch (method.getName()) {
        case "setString": case "setNString":
          return "VARCHAR";
        case "setBigDecimal": case "setInt": case "setLong": case "setShort": case "setByte": case "setDouble": case "setFloat":
          return "NUMBER";
        case "setTimestamp":
          return "TIMESTAMP";
        case "setDate":
          return "DATE";
        case "setTime":
          return "TIME";
        case "setNull":
          return ofSqlType((Integer) args[1]);
        case "setObject":
          return args.length > 2 && args[2] instanceof Integer ? ofSqlType((Integer) args[2]) : ofValue(args[1]);
        default:
          return null;
      }
    }

    private static String ofSqlType(int sqlType) {
      switch (sqlType) {
        case Types.CHAR: case Types.VARCHAR: case Types.NCHAR: case Types.NVARCHAR:
          return "VARCHAR";
        case Types.NUMERIC: case Types.DECIMAL: case Types.INTEGER: case Types.BIGINT: case Types.SMALLINT:
        case Types.TINYINT: case Types.DOUBLE: case Types.FLOAT: case Types.REAL:
          return "NUMBER";
        case Types.TIMESTAMP:
          return "TIMESTAMP";
        case Types.DATE:
          return "DATE";
        case Types.TIME:
          return "TIME";
        default:
          return null;
      }
    }

    private static String ofValue(Object value) {
      return value instanceof String ? "VARCHAR" : value instanceof Number ? "NUMBER"
          : value instanceof java.sql.Timestamp ? "TIMESTAMP" : value instanceof java.sql.Date ? "DATE"
          : value instanceof java.sql.Time ? "TIME" : null;
    }
  }

  private static final Pattern MERGE = Pattern.compile("(?is)^\\s*MERGE\\s+INTO\\s+\\w+\\s+(\\w+)\\s+USING\\b.*?\\bWHEN\\s+NOT\\s+MATCHED\\s+THEN\\s+INSERT\\s*\\(([^)]*)\\)");

  /** {@code MERGE INTO table alias ... INSERT (alias.a, alias.b)}: the insert's columns as {@code (a, b)}. */
  static String mergeInsertColumns(String sql) {
    Matcher m = MERGE.matcher(sql);
    if (!m.find()) {
      return sql;
    }
    String columns = m.group(2).replaceAll("(?i)\\b" + m.group(1) + "\\s*\\.\\s*", "");
    return sql.substring(0, m.start(2)) + columns + sql.substring(m.end(2));
  }

  private static final class Statement {
    private final Connection connection;
    private final String sql;
    private TreeMap<Integer, Setter> values = new TreeMap<>();
    private final List<TreeMap<Integer, Setter>> batch = new ArrayList<>();
    private final List<Setter> options = new ArrayList<>();
    private PreparedStatement current;
    private boolean closed;

    Statement(Connection connection, String sql) {
      this.connection = connection;
      this.sql = sql;
    }

    Object call(Method method, Object[] args) throws Throwable {
      String name = method.getName();
      int count = args == null ? 0 : args.length;
      if (name.startsWith("set") && count >= 2 && args[0] instanceof Integer) {
        values.put((Integer) args[0], new Setter(method, args));
        return null;
      }
      switch (name) {
        case "clearParameters":
          values.clear();
          return null;
        case "addBatch":
          if (count == 0) {
            batch.add(values);
            values = new TreeMap<>(values);
            return null;
          }
          break;
        case "clearBatch":
          batch.clear();
          return null;
        case "executeBatch":
          return executeBatch();
        case "executeQuery": case "executeUpdate": case "execute": case "executeLargeUpdate":
          if (count == 0) {
            return invoke(method, prepare(values), null);
          }
          break;
        case "close":
          closed = true;
          if (current != null) {
            current.close();
          }
          return null;
        case "isClosed":
          return closed;
        // This gives the store's own connection, not the wrapping one that made the statement,
        // unlike JDBC, where a statement's getConnection gives the connection that produced it;
        // statements prepared through the connection given here do not type their binds.
        case "getConnection":
          return connection;
        default:
          if (name.startsWith("set") && count == 1) {
            options.add(new Setter(method, args));
            if (current == null) {
              return null;
            }
          }
      }
      return invoke(method, current != null ? current : prepare(values), args);
    }

    /** The rows of the batch, each run with its values' types; one count a row. */
    private int[] executeBatch() throws Throwable {
      int[] counts = new int[0];
      String typed = null;
      for (TreeMap<Integer, Setter> row : batch) {
        if (!typedSql(row).equals(typed)) {
          counts = concat(counts, typed == null ? new int[0] : current.executeBatch());
          typed = typedSql(row);
          prepare(row);
        } else {
          replay(row);
        }
        current.addBatch();
      }
      counts = concat(counts, typed == null ? new int[0] : current.executeBatch());
      batch.clear();
      return counts;
    }

    private static int[] concat(int[] a, int[] b) {
      int[] all = Arrays.copyOf(a, a.length + b.length);
      System.arraycopy(b, 0, all, a.length, b.length);
      return all;
    }

    /** A new store statement of the text typed by these values, the values and options set. */
    private PreparedStatement prepare(TreeMap<Integer, Setter> row) throws Throwable {
      if (current != null) {
        current.close();
      }
      current = connection.prepareStatement(typedSql(row));
      for (Setter option : options) {
        invoke(option.method, current, option.args);
      }
      replay(row);
      return current;
    }

    private void replay(TreeMap<Integer, Setter> row) throws Throwable {
      for (Setter setter : row.values()) {
        invoke(setter.method, current, setter.args);
      }
    }

    /**
     * The text with each placeholder outside quotes made {@code CAST(? AS type)} where its value's type is known,
     * and a merge's insert columns named without the target's alias, as the application's database allows them.
     */
    private String typedSql(TreeMap<Integer, Setter> row) {
      StringBuilder sb = new StringBuilder();
      boolean quoted = false;
      int index = 0;
      for (char c : mergeInsertColumns(sql).toCharArray()) {
        if (c == '\'') {
          quoted = !quoted;
        }
        Setter setter = !quoted && c == '?' ? row.get(++index) : null;
        String type = setter == null ? null : setter.type();
        sb.append(type == null ? String.valueOf(c) : "CAST(? AS " + type + ")");
      }
      return sb.toString();
    }
  }
}
