// Stand-in for the application framework's null checks: only what this project calls.
package com.norritec.base.common;

public final class NullHelper {

  private NullHelper() {
  }

  public static boolean isNull(Object value) {
    return value == null;
  }

  public static boolean notNull(Object value) {
    return value != null;
  }
}
