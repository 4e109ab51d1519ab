// Stand-in for the Oracle database's reading of dates in the application's SQL where the store (H2) reads them otherwise.
package com.norritec.base.support.runtime;

import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites the four date forms of the application's native SQL that the store reads otherwise:
 * <ul>
 * <li>{@code CAST(value AS DATE)}: Oracle keeps a time-zoned value's clock time, the store moves it to
 * the session's zone; it becomes the store's {@code TO_DATE(value)} ({@code OracleFunctions.toDate}).</li>
 * <li>{@code TRUNC(value)}: Oracle's one-argument TRUNC takes a date, so a time-zoned value is a date at
 * its clock time first, and the day it gives is a date ({@code TRUNC(TO_DATE(value))}).</li>
 * <li>{@code column - TO_DATE(...)}: Oracle's date less a date is a number of days, the store's an
 * interval; it becomes the seconds between them over 86,400.</li>
 * <li>{@code (value AT TIME ZONE zone) + interval}: Oracle keeps the sum in the zone, a region's offset
 * following its daylight saving time, where the store keeps the value's offset (and, reading a derived
 * table's query again, loses these parentheses, so that the sum becomes the zone); the sum is taken
 * first and then put in the zone, {@code ((value) + interval) AT TIME ZONE zone}.</li>
 * </ul>
 * Other text is left as it is.
 */
public final class OracleDates {

  private static final Pattern CALL = Pattern.compile("(?i)\\b(CAST|TRUNC)\\s*\\(");
  private static final Pattern AS_DATE = Pattern.compile("(?is)(.*\\S)\\s+AS\\s+DATE\\s*");
  private static final Pattern AT_ZONE = Pattern.compile("(?i)\\bAT\\s+TIME\\s+ZONE\\b");
  private static final Pattern SUM = Pattern.compile("(?s)\\s*([+-])\\s*(\\w+\\s*\\(|\\(|[\\w.]+)");
  private static final Pattern LESS_DATE = Pattern.compile("(?i)(?<![\\w.$#])([A-Z_][\\w$#]*(?:\\.[A-Z_][\\w$#]*)?)\\s*-\\s*(TO_DATE\\s*\\()");

  private OracleDates() {
  }

  /** The statement with each of these forms rewritten. */
  public static String rewrite(String sql) {
    String dated = each(zones(sql), CALL, (call, inner) -> {
      Matcher asDate = AS_DATE.matcher(inner);
      if (call.group(1).equalsIgnoreCase("CAST") && asDate.matches()) {
        return "TO_DATE(" + asDate.group(1) + ")";
      }
      boolean date = call.group(1).equalsIgnoreCase("TRUNC") && !hasComma(inner);
      return call.group() + (date ? "TO_DATE(" + inner + "))" : inner + ")");
    });
    // Only a plain or dotted column name less a TO_DATE call becomes days; any other date less a
    // date keeps the store's interval, where Oracle gives a number of days for each.
    return each(dated, LESS_DATE, (less, inner) -> "(DATEDIFF('SECOND', " + less.group(2) + inner + "), " + less.group(1) + ") / 86400.0)");
  }

  private static String zones(String sql) {
    int from = 0;
    int[] depth = HierarchicalQueries.depths(sql);
    for (Matcher zone; (zone = HierarchicalQueries.find(AT_ZONE, sql, depth, from, sql.length(), -1)) != null; ) {
      from = zone.end();
      int open = open(sql, depth, zone.start());
      int close = open < 0 ? -1 : close(sql, depth, open);
      String before = sql.substring(0, Math.max(open, 0)).trim();
      Matcher sum = close < 0 ? null : SUM.matcher(sql).region(close + 1, sql.length());
      if (sum == null || !sum.lookingAt() || !before.isEmpty() && Character.isJavaIdentifierPart(before.charAt(before.length() - 1))) {
        continue;
      }
      int end = sum.group(2).endsWith("(") ? close(sql, depth, sum.end() - 1) + 1 : sum.end();
      String moved = "(((" + sql.substring(open + 1, zone.start()).trim() + ") " + sum.group(1) + " " + sql.substring(sum.start(2), end)
          + ") AT TIME ZONE " + sql.substring(zone.end(), close).trim() + ")";
      sql = sql.substring(0, open) + moved + sql.substring(end);
      depth = HierarchicalQueries.depths(sql);
      from = open + moved.length();
    }
    return sql;
  }

  /**
   * The text with each match of the pattern outside quotes, which ends in an opening parenthesis, up to
   * the parenthesis that closes it, replaced by what the rewrite makes of the match and its text within
   * (rewritten first).
   */
  private static String each(String sql, Pattern pattern, BiFunction<Matcher, String, String> rewrite) {
    int[] depth = HierarchicalQueries.depths(sql);
    StringBuilder out = new StringBuilder();
    int done = 0;
    for (Matcher m; (m = HierarchicalQueries.find(pattern, sql, depth, done, sql.length(), -1)) != null; ) {
      int close = close(sql, depth, m.end() - 1);
      if (close < 0) {
        out.append(sql, done, m.end());
        done = m.end();
        continue;
      }
      out.append(sql, done, m.start()).append(rewrite.apply(m, each(sql.substring(m.end(), close), pattern, rewrite)));
      done = close + 1;
    }
    return out.append(sql.substring(done)).toString();
  }

  /** The index of the parenthesis that closes the one at {@code open}; -1 when none does. */
  private static int close(String sql, int[] depth, int open) {
    for (int i = open + 1; i < sql.length(); i++) {
      if (sql.charAt(i) == ')' && depth[i] == depth[open] + 1) {
        return i;
      }
    }
    return -1;
  }

  /** The index of the parenthesis that the index is directly within; -1 when none is. */
  private static int open(String sql, int[] depth, int index) {
    for (int i = index - 1; i >= 0; i--) {
      if (sql.charAt(i) == '(' && depth[i] == depth[index] - 1) {
        return i;
      }
    }
    return -1;
  }

  /** Whether the text has a comma of its own (outside quotes and parentheses): a call's second argument. */
  private static boolean hasComma(String text) {
    int[] depth = HierarchicalQueries.depths(text);
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == ',' && depth[i] == 0) {
        return true;
      }
    }
    return false;
  }
}
