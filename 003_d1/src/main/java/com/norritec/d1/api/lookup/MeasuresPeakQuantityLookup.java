/*
 * Declares a two-valued lookup, MEASURE_PEAK_QUANTITY and DOES_NOT_MEASURE_PEAK_QUANTITY, stored
 * in a shared Constants instance and compared by the _Gen class's is-methods.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasuresPeakQuantityLookup extends Lookup {

  public static class Constants {

    public MeasuresPeakQuantityLookup MEASURE_PEAK_QUANTITY;

    public MeasuresPeakQuantityLookup DOES_NOT_MEASURE_PEAK_QUANTITY;

    public void initialize() {
      MEASURE_PEAK_QUANTITY =
          LookupHelper.getLookupInstance(MeasuresPeakQuantityLookup.class, "D1MP");
      DOES_NOT_MEASURE_PEAK_QUANTITY =
          LookupHelper.getLookupInstance(MeasuresPeakQuantityLookup.class, "D1DP");
    }
  }

  static final Constants constants = new Constants();

  /**
   * The two checks are separate equality tests, so both return false when the held value is
   * neither constant.
   */
  public boolean isMeasurePeakQuantity();

  public boolean isDoesNotMeasurePeakQuantity();

}
