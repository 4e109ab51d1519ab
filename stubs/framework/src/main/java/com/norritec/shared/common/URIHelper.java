// Stand-in for the application framework's expander of substitution variables in file locations: only what this project calls.
package com.norritec.shared.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands {@code @NAME@} substitution variables in a location: each is replaced by the system
 * property NAME, or else the environment variable NAME.
 */
public final class URIHelper {

  private static final Pattern VARIABLE = Pattern.compile("@([A-Za-z0-9_.]+)@");

  private URIHelper() {
  }

  /** The location with its variables expanded; fails on a variable that has no value. */
  public static String getExpandedAndValidatedValue(String value) throws URIHelperException {
    Matcher m = VARIABLE.matcher(value);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      String name = m.group(1);
      String v = System.getProperty(name, System.getenv(name));
      if (v == null) {
        throw new URIHelperException("substitution variable " + name + " has no value");
      }
      m.appendReplacement(out, Matcher.quoteReplacement(v));
    }
    m.appendTail(out);
    return out.toString();
  }

  /** A location that cannot be expanded. */
  public static class URIHelperException extends Exception {

    private static final long serialVersionUID = 1L;

    public URIHelperException(String message) {
      super(message);
    }
  }
}
