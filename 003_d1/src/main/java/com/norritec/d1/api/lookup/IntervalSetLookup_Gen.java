/*
 * Wraps one stored interval set value and answers which of six interval set constants it equals;
 * fieldName() gives the column the value belongs to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalSetLookup_Gen extends AbstractComponentLookup<IntervalSetLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "INTERVAL_SET_FLG              ";
  }

  /**
   * Each predicate calls equals on getLookup() with a shared constant; while that constant is
   * still null the equals contract gives false, and a value matching none of the six makes all six
   * false.
   */
  public boolean isVector1IntervalValue() {
    return getLookup().equals(IntervalSetLookup.constants.VECTOR_1_INTERVAL_VALUE);
  }

  public boolean isVector3IntervalValue() {
    return getLookup().equals(IntervalSetLookup.constants.VECTOR_3_INTERVAL_VALUE);
  }

  public boolean isVector2IntervalValue() {
    return getLookup().equals(IntervalSetLookup.constants.VECTOR_2_INTERVAL_VALUE);
  }

  public boolean isVector5IntervalValue() {
    return getLookup().equals(IntervalSetLookup.constants.VECTOR_5_INTERVAL_VALUE);
  }

  public boolean isVector4IntervalValue() {
    return getLookup().equals(IntervalSetLookup.constants.VECTOR_4_INTERVAL_VALUE);
  }

  public boolean isFinalVectorIntervalValue() {
    return getLookup().equals(IntervalSetLookup.constants.FINAL_VECTOR_INTERVAL_VALUE);
  }
}
