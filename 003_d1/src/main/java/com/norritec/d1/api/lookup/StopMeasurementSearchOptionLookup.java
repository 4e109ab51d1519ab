/*
 * Declares a three-valued lookup with before, after and before-or-after options, plus a holder
 * whose fields are resolved by code. The query methods report which option an instance holds.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StopMeasurementSearchOptionLookup extends Lookup {

  public static StopMeasurementSearchOptionLookup.Constants constants = new StopMeasurementSearchOptionLookup.Constants();

  boolean isBeforeStopDateTime();

  boolean isAfterStopDateTime();

  boolean isBeforeOrAfterStopDateTime();

  /**
   * The three fields start null and stay null until initialize assigns them.
   */
  static class Constants {

    public StopMeasurementSearchOptionLookup BEFORE_STOP_DATE_TIME;

    public StopMeasurementSearchOptionLookup AFTER_STOP_DATE_TIME;

    public StopMeasurementSearchOptionLookup BEFORE_OR_AFTER_STOP_DATE_TIME;

    /**
     * Each assignment casts the helper's result to this interface. A result of another type throws
     * ClassCastException, and the fields after it stay null on a first call.
     */
    public void initialize() {
      BEFORE_STOP_DATE_TIME = ((StopMeasurementSearchOptionLookup) LookupHelper.getLookupInstance(
          StopMeasurementSearchOptionLookup.class, "D2BF"));
      AFTER_STOP_DATE_TIME = ((StopMeasurementSearchOptionLookup) LookupHelper.getLookupInstance(
          StopMeasurementSearchOptionLookup.class, "D2AF"));
      BEFORE_OR_AFTER_STOP_DATE_TIME = ((StopMeasurementSearchOptionLookup) LookupHelper.getLookupInstance(
          StopMeasurementSearchOptionLookup.class, "D2BA"));
    }
  }
}
