/*
 * Holds a calculator action value and tells which of the four actions it is by comparing
 * getLookup() with each constant. Every predicate is a separate equals call, so checking all four
 * costs four comparisons, and a value matching none, or a check before initialize() has run,
 * leaves all four false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ScalarAdjustedPeriodCalculatorLookup_Gen extends AbstractComponentLookup<ScalarAdjustedPeriodCalculatorLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "SCALAR_ADJ_PERIOD_FLG         ";
  }

  public boolean isIdentifyGaps() {
    return getLookup().equals(ScalarAdjustedPeriodCalculatorLookup.constants.IDENTIFY_GAPS);
  }

  public boolean isAdjustMeasurementDateTime() {
    return getLookup().equals(ScalarAdjustedPeriodCalculatorLookup.constants.ADJUST_MEASUREMENT_DATE_TIME);
  }

  public boolean isRetrieveMeasurementDateTime() {
    return getLookup().equals(ScalarAdjustedPeriodCalculatorLookup.constants.RETRIEVE_MEASUREMENT_DATE_TIME);
  }

  public boolean isRetrieveLastContiguousMeasurement() {
    return getLookup().equals(ScalarAdjustedPeriodCalculatorLookup.constants.RETRIEVE_LAST_CONTIGUOUS_MEASUREMENT);
  }
}
