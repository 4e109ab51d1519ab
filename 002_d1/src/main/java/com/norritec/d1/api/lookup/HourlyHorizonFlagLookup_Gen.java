/*
 * Answers the five hourly horizon predicates by comparing the current lookup value with each
 * shared constant through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see HourlyHorizonFlagLookup
 */
public class HourlyHorizonFlagLookup_Gen extends AbstractComponentLookup<HourlyHorizonFlagLookup> {

  @Override
  public String fieldName() {
    // Padded with trailing spaces to 30 characters, and the padding is returned with the name.
    return "HOURLY_HORIZON_FLG            "; //$NON-NLS-1$
  }

  public boolean isThirtyDays() {
    return getLookup().equals(HourlyHorizonFlagLookup.constants.THIRTY_DAYS);
  }

  public boolean isOneDay() {
    return getLookup().equals(HourlyHorizonFlagLookup.constants.ONE_DAY);
  }

  public boolean isTwoDays() {
    return getLookup().equals(HourlyHorizonFlagLookup.constants.TWO_DAYS);
  }

  public boolean isThreeDays() {
    return getLookup().equals(HourlyHorizonFlagLookup.constants.THREE_DAYS);
  }

  /**
   * Reads the shared constant at call time, so it reflects whatever initialize last assigned.
   */
  public boolean isSevenDays() {
    return getLookup().equals(HourlyHorizonFlagLookup.constants.SEVEN_DAYS);
  }
}
