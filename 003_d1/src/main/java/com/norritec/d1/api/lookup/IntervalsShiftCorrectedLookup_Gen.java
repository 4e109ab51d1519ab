/*
 * Holds a shift corrected value; its one predicate tests for NO, so a YES value and a constant not
 * yet loaded both give false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalsShiftCorrectedLookup_Gen extends AbstractComponentLookup<IntervalsShiftCorrectedLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "INTVL_SHIFT_CORRECTED_FLG     ";
  }

  public boolean isNo() {
    return getLookup().equals(IntervalsShiftCorrectedLookup.constants.NO);
  }
}
