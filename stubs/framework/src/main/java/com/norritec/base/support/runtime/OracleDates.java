// Stand-in for the Oracle database's reading of dates in the application's SQL where the store (H2) reads them otherwise.
package com.norritec.base.support.runtime;

import java.util.ArrayList;
import java.util.List;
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
    return days(calls(zones(sql)));
  }

  private static String zones(String sql) {
    int from = 0;
    for (Matcher zone = AT_ZONE.matcher(sql); zone.find(from); zone = AT_ZONE.matcher(sql)) {
      from = zone.end();
      int open = open(sql, zone.start());
      int close = open < 0 || quoted(sql, zone.start()) ? -1 : close(sql, open + 1);
      String before = sql.substring(0, Math.max(open, 0)).trim();
      Matcher sum = close < 0 ? null : SUM.matcher(sql).region(close + 1, sql.length());
      if (sum == null || !sum.lookingAt() || !before.isEmpty() && Character.isJavaIdentifierPart(before.charAt(before.length() - 1))) {
        continue;
      }
      int end = sum.group(2).endsWith("(") ? close(sql, sum.end()) + 1 : sum.end();
      String moved = "(((" + sql.substring(open + 1, zone.start()).trim() + ") " + sum.group(1) + " " + sql.substring(sum.start(2), end)
          + ") AT TIME ZONE " + sql.substring(zone.end(), close).trim() + ")";
      sql = sql.substring(0, open) + moved + sql.substring(end);
      from = open + moved.length();
    }
    return sql;
  }

  private static String calls(String sql) {
    StringBuilder out = new StringBuilder();
    int done = 0;
    Matcher call = CALL.matcher(sql);
    while (call.find(done)) {
      int close = close(sql, call.end());
      if (quoted(sql, call.start()) || close < 0) {
        out.append(sql, done, call.end());
        done = call.end();
        continue;
      }
      String inner = calls(sql.substring(call.end(), close));
      out.append(sql, done, call.start());
      Matcher asDate = AS_DATE.matcher(inner);
      if (call.group(1).equalsIgnoreCase("CAST") && asDate.matches()) {
        out.append("TO_DATE(").append(asDate.group(1)).append(')');
      } else if (call.group(1).equalsIgnoreCase("TRUNC") && arguments(inner).size() == 1) {
        out.append(call.group()).append("TO_DATE(").append(inner).append("))");
      } else {
        out.append(call.group()).append(inner).append(')');
      }
      done = close + 1;
    }
    return out.append(sql.substring(done)).toString();
  }

  private static String days(String sql) {
    StringBuilder out = new StringBuilder();
    int done = 0;
    Matcher less = LESS_DATE.matcher(sql);
    while (less.find(done)) {
      int close = close(sql, less.end());
      if (quoted(sql, less.start()) || close < 0) {
        out.append(sql, done, less.end());
        done = less.end();
        continue;
      }
      out.append(sql, done, less.start()).append("(DATEDIFF('SECOND', ").append(less.group(2))
          .append(days(sql.substring(less.end(), close))).append("), ").append(less.group(1)).append(") / 86400.0)");
      done = close + 1;
    }
    return out.append(sql.substring(done)).toString();
  }

  /** The index of the parenthesis that closes the one opened before {@code from}; -1 when none does. */
  private static int close(String sql, int from) {
    int depth = 0;
    char quote = 0;
    for (int i = from; i < sql.length(); i++) {
      char c = sql.charAt(i);
      if (quote != 0) {
        quote = c == quote ? 0 : quote;
      } else if (c == '\'' || c == '"') {
        quote = c;
      } else if (c == '(') {
        depth++;
      } else if (c == ')' && depth-- == 0) {
        return i;
      }
    }
    return -1;
  }

  /** The index of the parenthesis that the index is directly within; -1 when none is. */
  private static int open(String sql, int index) {
    int depth = 0;
    for (int i = index - 1; i >= 0; i--) {
      char c = sql.charAt(i);
      if (c == ')') {
        depth++;
      } else if (c == '(' && depth-- == 0) {
        return i;
      }
    }
    return -1;
  }

  /** Whether the index is within a quoted text or name. */
  private static boolean quoted(String sql, int index) {
    char quote = 0;
    for (int i = 0; i < index; i++) {
      char c = sql.charAt(i);
      quote = quote != 0 ? (c == quote ? 0 : quote) : (c == '\'' || c == '"' ? c : 0);
    }
    return quote != 0;
  }

  /** The arguments of a call, split at its own commas. */
  private static List<String> arguments(String text) {
    List<String> args = new ArrayList<>();
    int depth = 0;
    int start = 0;
    char quote = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (quote != 0) {
        quote = c == quote ? 0 : quote;
      } else if (c == '\'' || c == '"') {
        quote = c;
      } else if (c == '(' || c == ')') {
        depth += c == '(' ? 1 : -1;
      } else if (c == ',' && depth == 0) {
        args.add(text.substring(start, i));
        start = i + 1;
      }
    }
    args.add(text.substring(start));
    return args;
  }
}
