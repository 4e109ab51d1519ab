package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasuresPeakQuantityLookup_Gen extends AbstractComponentLookup<MeasuresPeakQuantityLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // Padded with trailing spaces to 30 characters, and the spaces are part of the value.
    return "MSR_PEAK_QTY_FLG              ";
  }

  /**
  * Returns true if the current state of this lookup is MEASURE_PEAK_QUANTITY, false otherwise.
  */
  public boolean isMeasurePeakQuantity() {
    return getLookup().equals(MeasuresPeakQuantityLookup.constants.MEASURE_PEAK_QUANTITY);
  }
  /**
  * Returns true if the current state of this lookup is DOES_NOT_MEASURE_PEAK_QUANTITY, false otherwise.
  */
  public boolean isDoesNotMeasurePeakQuantity() {
    // Tests its own constant and is not the negation of isMeasurePeakQuantity.
    return getLookup().equals(MeasuresPeakQuantityLookup.constants.DOES_NOT_MEASURE_PEAK_QUANTITY);
  }
}
