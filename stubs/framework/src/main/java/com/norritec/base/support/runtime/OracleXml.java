// Stand-in for the Oracle database's reading of XML in a data area, in the one form the application's SQL uses and the store (H2) lacks.
package com.norritec.base.support.runtime;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.List;
import java.util.regex.Pattern;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Node;
import org.h2.tools.SimpleResultSet;

/**
 * Rewrites {@code source alias, table(xmlsequence(extract(xmlparse(content alias.column), 'path'))) p}, one row
 * for each element the path selects in the column of each source row, into a join of the source with the
 * store's {@code XMLSEQUENCE(source, column, path)} ({@link #xmlSequence}) on the source's row; the element is
 * {@code p.COLUMN_VALUE}, and {@code extractvalue(value(p), 'path')} the store's {@code EXTRACTVALUE}
 * ({@link #extractValue}) of it. Other text is left as it is.
 */
public final class OracleXml {

  private static final Pattern SEQUENCE = Pattern.compile("(?i)(\\w+)\\s+(\\w+)\\s*,\\s*table\\s*\\(\\s*xmlsequence\\s*\\(\\s*extract\\s*\\("
      + "\\s*xmlparse\\s*\\(\\s*content\\s+\\2\\.(\\w+)\\s*\\)\\s*,\\s*('[^']*')\\s*\\)\\s*\\)\\s*\\)\\s*(\\w+)");
  private static final Pattern VALUE = Pattern.compile("(?i)\\bextractvalue\\s*\\(\\s*value\\s*\\(\\s*(\\w+)\\s*\\)");

  private OracleXml() {
  }

  /** The statement with this form rewritten. */
  public static String rewrite(String sql) {
    String joined = SEQUENCE.matcher(sql).replaceAll("$1 $2 JOIN XMLSEQUENCE('$1', '$3', $4) $5 ON $5.XML_ROW = $2._ROWID_");
    return joined.equals(sql) ? sql : VALUE.matcher(joined).replaceAll("EXTRACTVALUE($1.COLUMN_VALUE");
  }

  /**
   * XMLSEQUENCE(source, column, path): for each row of the source (XML_ROW, its row id), each element that the path
   * selects in the column's XML (elements with no single root, as a data area holds them) as text (COLUMN_VALUE).
   */
  public static ResultSet xmlSequence(Connection connection, String source, String column, String path)
      throws SQLException, DocumentException {
    SimpleResultSet result = new SimpleResultSet();
    result.addColumn("XML_ROW", Types.BIGINT, 19, 0);
    result.addColumn("COLUMN_VALUE", Types.VARCHAR, Integer.MAX_VALUE, 0);
    if (connection.getMetaData().getURL().equals("jdbc:columnlist:connection")) {
      return result;
    }
    try (Statement statement = connection.createStatement();
        ResultSet rows = statement.executeQuery("SELECT _ROWID_, " + column + " FROM " + source)) {
      while (rows.next()) {
        Document content = content(rows.getString(2));
        for (Object element : content == null ? List.of() : content.getRootElement().selectNodes(path)) {
          result.addRow(rows.getLong(1), ((Node) element).asXML());
        }
      }
    }
    return result;
  }

  /** EXTRACTVALUE(xml, path): the text of what the path selects in the XML; null when it selects none. */
  public static String extractValue(String xml, String path) throws DocumentException {
    Document content = content(xml);
    // When the path selects several nodes, this stub gives the text of the first one, unlike
    // Oracle's EXTRACTVALUE, which raises an error when the path selects more than one node.
    String value = content == null ? "" : content.getRootElement().valueOf(path);
    return value.isEmpty() ? null : value;
  }

  /** The XML's elements under one root, or null for no XML. */
  private static Document content(String xml) throws DocumentException {
    return xml == null ? null : DocumentHelper.parseText("<content>" + xml + "</content>");
  }
}
