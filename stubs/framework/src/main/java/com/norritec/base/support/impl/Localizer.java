// Stand-in for the application framework's formatter of values for display: only what this project calls.
package com.norritec.base.support.impl;

/** Gives a value's display text. */
public final class Localizer {

  private Localizer() {
  }

  /** The value's own text; an empty text for null. */
  public static String localize(Object value) {
    return value == null ? "" : value.toString();
  }
}
