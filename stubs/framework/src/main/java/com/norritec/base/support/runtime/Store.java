// Stand-in for the application framework's database: one embedded store (H2, Oracle mode) that everything reads and writes.
package com.norritec.base.support.runtime;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The one store of entities, queries and SQL. Its JDBC URL is the system property
 * {@value #URL_PROPERTY} (in memory by default). On first use the framework's tables
 * ({@code schema.sql}), its services ({@code services.sql}) and a table for every application entity (from its metadata) are created
 * where missing. Work is committed when the session commits.
 */
public final class Store {

  /** The system property holding the store's JDBC URL. */
  public static final String URL_PROPERTY = "norritec.store.url";

  /** The application's schema of its tables that are no entity's. */
  static final String APPLICATION_SCHEMA = "META-INF/norritec/schema.sql";

  static final String DEFAULT_URL = "jdbc:h2:mem:norritec;MODE=Oracle;DB_CLOSE_DELAY=-1";

  private static Connection connection;
  private static String openUrl;
  private static final Map<String, Savepoint> SAVEPOINTS = new HashMap<>();

  private Store() {
  }

  /** The store's connection, opened (and its tables created) on first use or when the URL changes. */
  public static synchronized Connection connection() {
    String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
    try {
      if (connection == null || connection.isClosed() || !url.equals(openUrl)) {
        if (connection != null && !connection.isClosed()) {
          connection.close();
        }
        connection = DriverManager.getConnection(url);
        connection.setAutoCommit(false);
        openUrl = url;
        SAVEPOINTS.clear();
        createTables(connection);
        connection.commit();
      }
      return connection;
    } catch (SQLException e) {
      throw new IllegalStateException("cannot open the store " + url + ": " + e.getMessage(), e);
    }
  }

  /** Rows of a query: each row's values (as the driver gives them) by upper-case column label. */
  public static List<Map<String, Object>> query(String sql, List<?> binds) {
    try (PreparedStatement ps = prepare(sql, binds); ResultSet rs = ps.executeQuery()) {
      return rows(rs);
    } catch (SQLException e) {
      throw failure(sql, binds, e);
    }
  }

  /** Runs an insert, update, delete or other statement; the number of rows it changed. */
  public static int update(String sql, List<?> binds) {
    try (PreparedStatement ps = prepare(sql, binds)) {
      return ps.executeUpdate();
    } catch (SQLException e) {
      throw failure(sql, binds, e);
    }
  }

  static PreparedStatement prepare(String sql, List<?> binds) throws SQLException {
    PreparedStatement ps = connection().prepareStatement(sql);
    for (int i = 0; i < binds.size(); i++) {
      ps.setObject(i + 1, SqlValues.toSql(binds.get(i)));
    }
    return ps;
  }

  static List<Map<String, Object>> rows(ResultSet rs) throws SQLException {
    ResultSetMetaData md = rs.getMetaData();
    List<Map<String, Object>> rows = new ArrayList<>();
    while (rs.next()) {
      Map<String, Object> row = new LinkedHashMap<>();
      for (int i = 1; i <= md.getColumnCount(); i++) {
        row.putIfAbsent(md.getColumnLabel(i).toUpperCase(), rs.getObject(i));
      }
      rows.add(row);
    }
    return rows;
  }

  static RuntimeException failure(String sql, List<?> binds, SQLException e) {
    return new IllegalStateException("SQL failed: " + e.getMessage() + "\n  " + sql + "\n  binds " + binds, e);
  }

  public static void commit() {
    try {
      connection().commit();
      SAVEPOINTS.clear();
    } catch (SQLException e) {
      throw new IllegalStateException("commit failed", e);
    }
  }

  public static void rollback() {
    try {
      connection().rollback();
      SAVEPOINTS.clear();
    } catch (SQLException e) {
      throw new IllegalStateException("rollback failed", e);
    }
  }

  public static void setSavepoint(String name) {
    try {
      SAVEPOINTS.put(name, connection().setSavepoint(name));
    } catch (SQLException e) {
      throw new IllegalStateException("savepoint " + name + " failed", e);
    }
  }

  public static void rollbackToSavepoint(String name) {
    try {
      Savepoint sp = SAVEPOINTS.get(name);
      if (sp == null) {
        throw new IllegalStateException("no savepoint " + name);
      }
      connection().rollback(sp);
    } catch (SQLException e) {
      throw new IllegalStateException("rollback to " + name + " failed", e);
    }
  }

  public static void removeSavepoint(String name) {
    try {
      Savepoint sp = SAVEPOINTS.remove(name);
      if (sp != null) {
        connection().releaseSavepoint(sp);
      }
    } catch (SQLException e) {
      throw new IllegalStateException("release of " + name + " failed", e);
    }
  }

  /** Runs a script of statements separated by semicolons at line ends; a select's rows are handed to the printer. */
  public static void runScript(String script, java.util.function.BiConsumer<String, List<Map<String, Object>>> selected) {
    for (String sql : statements(script)) {
      String head = sql.trim().toUpperCase();
      if (head.startsWith("SELECT") || head.startsWith("WITH")) {
        selected.accept(sql, query(sql, List.of()));
      } else {
        update(sql, List.of());
      }
    }
  }

  /** The statements of a script: split at semicolons ending a line, comment lines dropped. */
  static List<String> statements(String script) {
    List<String> out = new ArrayList<>();
    StringBuilder current = new StringBuilder();
    boolean quoted = false;
    for (String line : script.split("\\R")) {
      if (!quoted && line.trim().startsWith("--")) {
        continue;
      }
      for (int i = 0; i < line.length(); i++) {
        char c = line.charAt(i);
        if (c == '\'') {
          quoted = !quoted;
        }
        if (c == ';' && !quoted) {
          if (!current.toString().trim().isEmpty()) {
            out.add(current.toString().trim());
          }
          current.setLength(0);
        } else {
          current.append(c);
        }
      }
      current.append('\n');
    }
    if (!current.toString().trim().isEmpty()) {
      out.add(current.toString().trim());
    }
    return out;
  }

  // ---------------------------------------------------------------------------------------------

  private static void createTables(Connection c) throws SQLException {
    try (Statement s = c.createStatement()) {
      // Words the application's tables use as column names, as the Oracle database allows.
      s.execute("SET NON_KEYWORDS VALUE, KEY, YEAR, MONTH, DAY, HOUR, MINUTE, SECOND, USER, TYPE");
      for (String sql : statements(EntityMeta.frameworkSchema() + ";\n" + EntityMeta.resource("services.sql"))) {
        s.execute(sql);
      }
      for (String schema : applicationSchemas()) {
        for (String sql : statements(schema)) {
          s.execute(sql);
        }
      }
      Map<String, Map<String, String>> tables = new LinkedHashMap<>();
      for (EntityMeta meta : EntityMeta.all()) {
        if (meta.holder() == null) {
          continue;
        }
        Map<String, String> cols = tables.computeIfAbsent(meta.table, t -> new LinkedHashMap<>());
        Map<String, String> keyCols = new LinkedHashMap<>();
        meta.keys.forEach((k, t) -> keyCols.put(k, sqlType(t)));
        cols.putAll(keyCols);
        Map<String, String> lang = null;
        for (EntityMeta.Prop p : meta.props.values()) {
          Map<String, String> target = cols;
          if (!p.table.equals(meta.table)) {
            lang = lang != null ? lang : tables.computeIfAbsent(p.table, t -> new LinkedHashMap<>(keyCols));
            lang.putIfAbsent("LANGUAGE_CD", "VARCHAR");
            target = lang;
          }
          if (p.refType == null) {
            target.putIfAbsent(p.column(), sqlType(p.type));
          } else {
            for (String col : p.columns) {
              target.putIfAbsent(col, "VARCHAR");
            }
          }
        }
        cols.putIfAbsent("VERSION", "NUMBER DEFAULT 1");
        if (lang != null) {
          lang.putIfAbsent("VERSION", "NUMBER DEFAULT 1");
        }
      }
      Set<String> indexed = new LinkedHashSet<>();
      for (Map.Entry<String, Map<String, String>> t : tables.entrySet()) {
        StringBuilder ddl = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(t.getKey()).append(" (");
        String sep = "";
        for (Map.Entry<String, String> col : t.getValue().entrySet()) {
          ddl.append(sep).append(col.getKey()).append(' ').append(col.getValue());
          sep = ", ";
        }
        s.execute(ddl.append(')').toString());
        for (Map.Entry<String, String> col : t.getValue().entrySet()) {
          s.execute("ALTER TABLE " + t.getKey() + " ADD COLUMN IF NOT EXISTS " + col.getKey() + ' ' + col.getValue());
        }
      }
      describeTables(c, tables);
      describeKeys(c);
      for (EntityMeta meta : EntityMeta.all()) {
        if (meta.holder() != null && !meta.keys.isEmpty() && indexed.add(meta.table)) {
          s.execute("CREATE INDEX IF NOT EXISTS " + meta.table + "_K ON " + meta.table + " ("
              + String.join(", ", meta.keys.keySet()) + ")");
        }
      }
    }
  }

  /** Describes each table made from the entities' metadata, and its columns, as the framework's table metadata. */
  private static void describeTables(Connection c, Map<String, Map<String, String>> tables) throws SQLException {
    try (PreparedStatement table = c.prepareStatement("MERGE INTO CI_MD_TBL (TBL_NAME) KEY (TBL_NAME) VALUES (?)");
        PreparedStatement field = c.prepareStatement("MERGE INTO CI_MD_TBL_FLD (TBL_NAME, FLD_NAME, SEQ_NUM) "
            + "KEY (TBL_NAME, FLD_NAME) VALUES (?, ?, ?)");
        PreparedStatement fld = c.prepareStatement("MERGE INTO CI_MD_FLD (FLD_NAME) KEY (FLD_NAME) VALUES (?)")) {
      for (Map.Entry<String, Map<String, String>> t : tables.entrySet()) {
        table.setString(1, t.getKey());
        table.executeUpdate();
        int seq = 0;
        for (String column : t.getValue().keySet()) {
          field.setString(1, t.getKey());
          field.setString(2, column);
          field.setInt(3, ++seq);
          field.executeUpdate();
          fld.setString(1, column);
          fld.executeUpdate();
        }
      }
    }
  }

  /** Describes the primary key constraint of each entity table: its key columns in key order. */
  private static void describeKeys(Connection c) throws SQLException {
    try (PreparedStatement constraint = c.prepareStatement("MERGE INTO CI_MD_CONST (CONST_ID, TBL_NAME, CONST_TYPE_FLG) "
            + "KEY (CONST_ID) VALUES (?, ?, 'PK')");
        PreparedStatement field = c.prepareStatement("MERGE INTO CI_MD_CONST_FLD (CONST_ID, SEQ_NUM, FLD_NAME) "
            + "KEY (CONST_ID, SEQ_NUM) VALUES (?, ?, ?)")) {
      Set<String> described = new LinkedHashSet<>();
      for (EntityMeta meta : EntityMeta.all()) {
        if (meta.holder() == null || meta.keys.isEmpty() || !described.add(meta.table)) {
          continue;
        }
        constraint.setString(1, meta.table + "_PK");
        constraint.setString(2, meta.table);
        constraint.executeUpdate();
        int seq = 0;
        for (String column : meta.keys.keySet()) {
          field.setString(1, meta.table + "_PK");
          field.setInt(2, ++seq);
          field.setString(3, column);
          field.executeUpdate();
        }
      }
    }
  }

  /** The application's own schema files ({@value #APPLICATION_SCHEMA} on the class path). */
  static List<String> applicationSchemas() {
    List<String> schemas = new ArrayList<>();
    try {
      for (java.net.URL url : java.util.Collections.list(EntityMeta.loader().getResources(APPLICATION_SCHEMA))) {
        try (java.io.InputStream in = url.openStream()) {
          schemas.add(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
      }
    } catch (java.io.IOException e) {
      throw new IllegalStateException("cannot read " + APPLICATION_SCHEMA, e);
    }
    return schemas;
  }

  /** The column type that holds values of the framework's type. */
  static String sqlType(Class<?> t) {
    if (t == DateTime.class) {
      return "TIMESTAMP";
    }
    if (t == Date.class) {
      return "DATE";
    }
    if (t == Time.class) {
      return "TIME";
    }
    if (t == com.ibm.icu.math.BigDecimal.class || t == java.math.BigDecimal.class || t == BigInteger.class
        || t == TimeInterval.class || t == long.class || t == int.class || t == Long.class || t == Integer.class) {
      return "NUMBER";
    }
    if (t == Bool.class) {
      return "VARCHAR(1)";
    }
    return "VARCHAR";
  }
}
