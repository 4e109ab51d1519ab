/*
 * Holds a shift to standard value and reports only whether it equals NO; anything else, including
 * an unset constant, gives false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalsShiftToStandardLookup_Gen extends AbstractComponentLookup<IntervalsShiftToStandardLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "INTVL_SHIFT_TO_STD_FLG        ";
  }

  public boolean isNo() {
    return getLookup().equals(IntervalsShiftToStandardLookup.constants.NO);
  }
}
