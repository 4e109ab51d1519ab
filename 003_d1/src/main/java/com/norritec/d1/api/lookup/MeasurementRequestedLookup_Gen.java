package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasurementRequestedLookup_Gen extends AbstractComponentLookup<MeasurementRequestedLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // Padded with trailing spaces to 30 characters, and the spaces are part of the value.
    return "MSRMT_REQ_FLG                 ";
  }

  /**
  * Returns true if the current state of this lookup is INITIAL_MEASUREMENT, false otherwise.
  */
  public boolean isInitialMeasurement() {
    // Compares with equals rather than identity, so any equal lookup instance matches.
    return getLookup().equals(MeasurementRequestedLookup.constants.INITIAL_MEASUREMENT);
  }
  /**
  * Returns true if the current state of this lookup is FINAL_MEASUREMENT, false otherwise.
  */
  public boolean isFinalMeasurement() {
    return getLookup().equals(MeasurementRequestedLookup.constants.FINAL_MEASUREMENT);
  }
}
