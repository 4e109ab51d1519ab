package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class StopMeasurementSearchOptionLookup_Gen extends AbstractComponentLookup<StopMeasurementSearchOptionLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters; a trimmed name would be a different string.
    return "STOP_MSRMT_SEARCH_OPT_FLG     ";
  }

  /**
   * Checks if is before stop date time.
   *
   * @return is checked
   */
  public boolean isBeforeStopDateTime() {
    // A null getLookup() throws NullPointerException here.
    return (getLookup()).equals(StopMeasurementSearchOptionLookup.constants.BEFORE_STOP_DATE_TIME);
  }

  /**
   * Checks if is after stop date time.
   *
   * @return is checked
   */
  public boolean isAfterStopDateTime() {
    return (getLookup()).equals(StopMeasurementSearchOptionLookup.constants.AFTER_STOP_DATE_TIME);
  }

  /**
   * Checks if is before or after stop date time.
   *
   * @return is checked
   */
  public boolean isBeforeOrAfterStopDateTime() {
    // True only for the combined value; before-only or after-only values return false.
    return (getLookup()).equals(StopMeasurementSearchOptionLookup.constants.BEFORE_OR_AFTER_STOP_DATE_TIME);
  }
}
