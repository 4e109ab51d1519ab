/*
 * Declares a lookup that tells an initial measurement from a final one; initialize() fills both
 * constants, and the _Gen class compares against them in isInitialMeasurement() and
 * isFinalMeasurement().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementRequestedLookup extends Lookup {

  public static class Constants {

    public MeasurementRequestedLookup INITIAL_MEASUREMENT;

    public MeasurementRequestedLookup FINAL_MEASUREMENT;

    /**
     * Call this before either check, because both fields are null until then.
     */
    public void initialize() {
      INITIAL_MEASUREMENT =
          LookupHelper.getLookupInstance(MeasurementRequestedLookup.class, "D1IM");
      FINAL_MEASUREMENT = LookupHelper.getLookupInstance(MeasurementRequestedLookup.class, "D1FM");
    }
  }

  static final Constants constants = new Constants();

  public boolean isInitialMeasurement();

  public boolean isFinalMeasurement();

}
