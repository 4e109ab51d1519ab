/*
 * Declares the intervals to adjust choice with a single named value, RESTRICT_BY_CONDITION, loaded
 * into the shared holder by initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Which intervals an adjustment from scalar applies to.
 */
public interface IntervalsToAdjustLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isRestrictByCondition();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public IntervalsToAdjustLookup RESTRICT_BY_CONDITION;

    /**
     * Only one code is fetched; any other stored value just fails the one predicate.
     */
    public void initialize() {
      RESTRICT_BY_CONDITION = LookupHelper.getLookupInstance(IntervalsToAdjustLookup.class, "D1RC");
    }
  }
}
