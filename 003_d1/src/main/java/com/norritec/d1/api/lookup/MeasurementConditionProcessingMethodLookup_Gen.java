package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Backs the condition processing method lookup. Each check compares getLookup() with one shared
 * constant by equals, so at most one check matches any given value.
 */
public class MeasurementConditionProcessingMethodLookup_Gen extends AbstractComponentLookup<MeasurementConditionProcessingMethodLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // Padded with trailing spaces to 30 characters. The spaces are part of the returned string.
    return "MEASR_COND_PROC_FLG           ";
  }

  /**
  * Returns true if the current state of this lookup is LOWEST_QUALITY, false otherwise.
  */
  public boolean isLowestQuality() {
    return getLookup().equals(MeasurementConditionProcessingMethodLookup.constants.LOWEST_QUALITY);
  }
  /**
  * Returns true if the current state of this lookup is NONE, false otherwise.
  */
  public boolean isNone() {
    return getLookup().equals(MeasurementConditionProcessingMethodLookup.constants.NONE);
  }
  /**
  * Returns true if the current state of this lookup is HIGHEST_QUALITY, false otherwise.
  */
  public boolean isHighestQuality() {
    return getLookup().equals(MeasurementConditionProcessingMethodLookup.constants.HIGHEST_QUALITY);
  }
}
