/*
 * Holds one stored consumption mode value and tests it against the three shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalUsageConsumptionModeLookup_Gen extends AbstractComponentLookup<IntervalUsageConsumptionModeLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "INTVL_USG_COND_FLG            ";
  }

  /**
   * Compares getLookup() with the constant by equals; until initialize() has run the constant is
   * null, so by the equals contract this yields false.
   */
  public boolean isCombinedMCs() {
    return getLookup().equals(IntervalUsageConsumptionModeLookup.constants.COMBINED_M_CS);
  }

  public boolean isIndividualMCs() {
    return getLookup().equals(IntervalUsageConsumptionModeLookup.constants.INDIVIDUAL_M_CS);
  }

  public boolean isIndividualMCsWithAxisConversion() {
    return getLookup().equals(IntervalUsageConsumptionModeLookup.constants.INDIVIDUAL_M_CS_WITH_AXIS_CONVERSION);
  }
}
