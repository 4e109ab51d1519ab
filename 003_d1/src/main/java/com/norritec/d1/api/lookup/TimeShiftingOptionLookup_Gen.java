/*
 * Tests the held lookup value against the two time-shifting constants by calling equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class TimeShiftingOptionLookup_Gen extends AbstractComponentLookup<TimeShiftingOptionLookup> {
  public String fieldName() {
    return "TIME_SHIFTING_OPTION_FLG      ";
  }

  /**
   * The result is true only when the held value equals BYPASS_INCOMING_DATA_SHIFT_OPTION, which
   * has to be initialized first.
   */
  public boolean isBypassIncomingDataShiftOption() {
    return this.getLookup().equals(TimeShiftingOptionLookup.constants.BYPASS_INCOMING_DATA_SHIFT_OPTION);
  }

  public boolean isUseIncomingDataShiftOption() {
    return this.getLookup().equals(TimeShiftingOptionLookup.constants.USE_INCOMING_DATA_SHIFT_OPTION);
  }
}
