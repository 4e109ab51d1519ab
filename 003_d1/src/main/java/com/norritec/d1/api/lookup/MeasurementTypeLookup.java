/*
 * Declares a lookup with INTERVAL and SCALAR values; the abstract _Gen class implements both
 * checks, and MeasurementTypeLookup_Impl is its concrete form.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementTypeLookup extends Lookup {

  public static class Constants {

    public MeasurementTypeLookup INTERVAL;

    public MeasurementTypeLookup SCALAR;

    /**
     * Assigns both fields, which are null before this runs.
     */
    public void initialize() {
      INTERVAL = LookupHelper.getLookupInstance(MeasurementTypeLookup.class, "D1IN");
      SCALAR = LookupHelper.getLookupInstance(MeasurementTypeLookup.class, "D1SC");
    }
  }

  static final Constants constants = new Constants();

  public boolean isInterval();

  public boolean isScalar();

}
