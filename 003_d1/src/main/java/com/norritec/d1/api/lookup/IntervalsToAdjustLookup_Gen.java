/*
 * Holds an intervals to adjust value and tests it against RESTRICT_BY_CONDITION by equals, which
 * gives false while that constant is null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalsToAdjustLookup_Gen extends AbstractComponentLookup<IntervalsToAdjustLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "INTVLS_TO_ADJUST_FLG          ";
  }

  public boolean isRestrictByCondition() {
    return getLookup().equals(IntervalsToAdjustLookup.constants.RESTRICT_BY_CONDITION);
  }
}
