// Stand-in for the application framework's decimal helpers: only what this project calls.
package com.norritec.base.api;

import com.ibm.icu.math.BigDecimal;

/** Comparisons and scale trimming of decimal values. */
public final class Math {

  private Math() {
  }

  public static boolean greaterThan(BigDecimal a, BigDecimal b) {
    return a.compareTo(b) > 0;
  }

  public static boolean greaterThanEqual(BigDecimal a, BigDecimal b) {
    return a.compareTo(b) >= 0;
  }

  /** The value without the zeros that end its fraction (2.500 gives 2.5, 3.00 gives 3); null stays null. */
  public static BigDecimal truncateNonsignificantTrailingZeros(BigDecimal value) {
    if (value == null) {
      return null;
    }
    java.math.BigDecimal stripped = value.toBigDecimal().stripTrailingZeros();
    return new BigDecimal(stripped.scale() < 0 ? stripped.setScale(0) : stripped);
  }
}
