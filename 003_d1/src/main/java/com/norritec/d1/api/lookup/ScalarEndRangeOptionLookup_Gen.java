/*
 * Holds a scalar end range option and tests it against SPECIFIED and
 * DERIVE_USING_SERVICE_CYCLE_SCHEDULE; a value matching neither, or a check before initialize(),
 * makes both false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ScalarEndRangeOptionLookup_Gen extends AbstractComponentLookup<ScalarEndRangeOptionLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "SCALAR_END_RANGE_OPT_FLG      ";
  }

  public boolean isSpecified() {
    return getLookup().equals(ScalarEndRangeOptionLookup.constants.SPECIFIED);
  }

  public boolean isDeriveUsingServiceCycleSchedule() {
    return getLookup().equals(ScalarEndRangeOptionLookup.constants.DERIVE_USING_SERVICE_CYCLE_SCHEDULE);
  }
}
