/*
 * Declares the four actions of the scalar adjusted period calculator as named values, each with
 * its own predicate. The shared Constants holder starts with all four fields null and fills them
 * from LookupHelper in initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * What the scalar adjusted period calculator does.
 */
public interface ScalarAdjustedPeriodCalculatorLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isIdentifyGaps();
  public boolean isAdjustMeasurementDateTime();
  public boolean isRetrieveMeasurementDateTime();
  public boolean isRetrieveLastContiguousMeasurement();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public ScalarAdjustedPeriodCalculatorLookup IDENTIFY_GAPS;

    public ScalarAdjustedPeriodCalculatorLookup ADJUST_MEASUREMENT_DATE_TIME;

    public ScalarAdjustedPeriodCalculatorLookup RETRIEVE_MEASUREMENT_DATE_TIME;

    public ScalarAdjustedPeriodCalculatorLookup RETRIEVE_LAST_CONTIGUOUS_MEASUREMENT;

    /**
     * Fields are set in declaration order; if LookupHelper throws part way, the earlier ones stay
     * set and the later ones stay null, so their predicates give false.
     */
    public void initialize() {
      IDENTIFY_GAPS = LookupHelper.getLookupInstance(ScalarAdjustedPeriodCalculatorLookup.class, "D1IG");
      ADJUST_MEASUREMENT_DATE_TIME = LookupHelper.getLookupInstance(ScalarAdjustedPeriodCalculatorLookup.class, "D1AM");
      RETRIEVE_MEASUREMENT_DATE_TIME = LookupHelper.getLookupInstance(ScalarAdjustedPeriodCalculatorLookup.class, "D1RM");
      RETRIEVE_LAST_CONTIGUOUS_MEASUREMENT = LookupHelper.getLookupInstance(ScalarAdjustedPeriodCalculatorLookup.class, "D1RL");
    }
  }
}
