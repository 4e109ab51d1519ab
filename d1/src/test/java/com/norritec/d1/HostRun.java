/*
 * Runs Host.run in process with captured output, then slices that output for tests. Each run
 * points Store.URL_PROPERTY at a new in-memory H2 database in Oracle mode, named by a counter, so
 * runs share no data. The printed text is then searched by command headers that start with "== ",
 * by element name, or for expected fragments.
 */
package com.norritec.d1;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.base.support.runtime.Host;
import com.norritec.base.support.runtime.Store;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs the d1 start, as its README command does, on a new empty store; gives what it printed. */
public final class HostRun {

  /**
   * Counts runs across all test classes; incrementAndGet yields test1, test2 and so on, so no
   * database name is reused.
   */
  private static final AtomicInteger STORES = new AtomicInteger();

  private HostRun() {
  }

  /** The start's output for the commands (file operands relative to the d1 module). */
  public static String run(String... args) {
    // Set before Host.run, so the store it opens is this run's fresh database.
    System.setProperty(Store.URL_PROPERTY, "jdbc:h2:mem:test" + STORES.incrementAndGet() + ";MODE=Oracle");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Host.run(Arrays.asList(args), new PrintStream(out, true, StandardCharsets.UTF_8));
    return out.toString(StandardCharsets.UTF_8);
  }

  /** The text the command printed, up to the next command. */
  public static String after(String out, String command) {
    int start = out.indexOf("== " + command);
    // Searching from start + 1 skips this command's own header. With no later header, end is -1
    // and the slice runs to the end. If the command never printed, start is -1 and substring
    // throws.
    int end = out.indexOf("\n== ", start + 1);
    return out.substring(start, end < 0 ? out.length() : end);
  }

  /** What a page maintenance printed reading back a record: the command {@code service SERVICE JOB PAGE-read.xml}. */
  public static String readBack(String out, String service, String job, String page) {
    // The page is joined to the job without a space: job J with page 2 looks up "service S
    // J2-read.xml".
    return after(out, "service " + service + " " + job + page + "-read.xml");
  }

  /** The texts of the output's elements of that name, in order. */
  public static List<String> values(String output, String element) {
    List<String> values = new ArrayList<>();
    // Only matches elements that hold plain text with no attributes or child elements; the element
    // name is used as a regular expression.
    Matcher m = Pattern.compile("<" + element + ">([^<]*)</" + element + ">").matcher(output);
    while (m.find()) {
      values.add(m.group(1));
    }
    return values;
  }

  public static void assertHas(String out, String expected) {
    assertTrue(out.contains(expected), () -> "expected " + expected + " in:\n" + out);
  }

  /** Each part is in the output, read with the blanks between its elements left out. */
  public static void has(String out, String... parts) {
    for (String part : parts) {
      // Blanks between tags are removed only from the output, so a part must be written without
      // them; for example, "<a><b>1</b></a>" matches pretty-printed output.
      assertTrue(out.replaceAll(">\\s+<", "><").contains(part), part + " in\n" + out);
    }
  }
}
