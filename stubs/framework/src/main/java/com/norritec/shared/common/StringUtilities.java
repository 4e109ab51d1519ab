// Stand-in for the application framework's string checks: only what this project calls.
package com.norritec.shared.common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringUtilities {

  private StringUtilities() {
  }

  public static boolean isEmptyOrNull(String value) {
    return value == null || value.isEmpty();
  }

  /** True for null, empty and whitespace-only text. */
  public static boolean isBlankOrNull(String value) {
    return value == null || value.trim().isEmpty();
  }

  public static boolean notEmptyOrBlank(String value) {
    return !isBlankOrNull(value);
  }

  /** True when not null and not empty (blanks count as content). */
  public static boolean notEmpty(String value) {
    return value != null && !value.isEmpty();
  }

  /** The value with zeros in front up to {@code width} characters; a longer value stays as is. */
  public static String leftPadWithZeros(String value, int width) {
    StringBuilder b = new StringBuilder();
    for (int i = value.length(); i < width; i++) {
      b.append('0');
    }
    return b.append(value).toString();
  }

  /** The value without trailing whitespace. */
  public static String rightTrim(String value) {
    int end = value.length();
    while (end > 0 && Character.isWhitespace(value.charAt(end - 1))) {
      end--;
    }
    return value.substring(0, end);
  }

  /** The value with its first character upper case. */
  public static String capitalizeFirst(String value) {
    return value == null || value.isEmpty() ? value
        : Character.toUpperCase(value.charAt(0)) + value.substring(1);
  }

  private static final java.util.regex.Pattern ATTRIBUTE =
      java.util.regex.Pattern.compile("([\\w.:-]+)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\")");

  /** The name='value' (or name="value") pairs of the text, names as written. */
  public static Map<String, String> extractXMLAttributes(String text) {
    Map<String, String> attributes = new LinkedHashMap<String, String>();
    if (text != null) {
      java.util.regex.Matcher m = ATTRIBUTE.matcher(text);
      while (m.find()) {
        attributes.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
      }
    }
    return attributes;
  }

  /** The name='value' pairs of a zone parameter, names in lower case. */
  public static Map<String, String> extractZoneParameterAttributes(String text) {
    Map<String, String> attributes = new LinkedHashMap<String, String>();
    for (Map.Entry<String, String> e : extractXMLAttributes(text).entrySet()) {
      attributes.put(e.getKey().toLowerCase(), e.getValue());
    }
    return attributes;
  }

  /** The name='value' pairs of a zone parameter, names as written. */
  public static Map<String, String> extractRawZoneParameterAttributes(String text) {
    return extractXMLAttributes(text);
  }
}
