package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Abstract, so instances come from MeasurementTypeLookup_Impl, which adds nothing and inherits
 * these checks unchanged.
 */
public abstract class MeasurementTypeLookup_Gen extends AbstractComponentLookup<MeasurementTypeLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // Padded with trailing spaces to 30 characters.
    return "MSRMT_TYPE_FLG                ";
  }

  /**
  * Returns true if the current state of this lookup is INTERVAL, false otherwise.
  */
  public boolean isInterval() {
    return getLookup().equals(MeasurementTypeLookup.constants.INTERVAL);
  }
  /**
  * Returns true if the current state of this lookup is SCALAR, false otherwise.
  */
  public boolean isScalar() {
    return getLookup().equals(MeasurementTypeLookup.constants.SCALAR);
  }
}
