/*
 * Declares the lookup for a measuring component set criteria type, which has an include value and
 * an exclude value, plus a shared Constants holder caching both.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Measuring Component Set Criteria Type.
 */
public interface MeasuringComponentSetCriteriaTypeLookup extends Lookup {
  public static final Constants constants = new Constants();

  /**
   * Measuring Component Set Include.
   */
  public boolean isMeasuringComponentSetInclude();

  /**
   * Measuring Component Set Exclude.
   */
  public boolean isMeasuringComponentSetExclude();

  /**
   * Cached values for all domain values on MeasuringComponentSetCriteriaTypeLookup field
   */
  public static class Constants {
    /**
     * Both fields stay null until initialize() runs. The is* tests in the _Gen class compare
     * against them, so call order matters.
     */
    public MeasuringComponentSetCriteriaTypeLookup MEASURING_COMPONENT_SET_INCLUDE;

    public MeasuringComponentSetCriteriaTypeLookup MEASURING_COMPONENT_SET_EXCLUDE;

    /**
     * Fields are public and not final, so callers can overwrite them after this runs. Each cast
     * fails with ClassCastException if the helper returns another type.
     */
    public void initialize() {
      MEASURING_COMPONENT_SET_INCLUDE =
          (MeasuringComponentSetCriteriaTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentSetCriteriaTypeLookup.class,
              "D1IN");

      MEASURING_COMPONENT_SET_EXCLUDE =
          (MeasuringComponentSetCriteriaTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentSetCriteriaTypeLookup.class,
              "D1EX");
    }
  }
}
