/*
 * Declares the shift to standard flag, whose shared Constants holder gets YES and NO from
 * LookupHelper once initialize() runs; only isNo is declared.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Whether the intervals have been shifted to standard time.
 */
public interface IntervalsShiftToStandardLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isNo();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public IntervalsShiftToStandardLookup YES;

    public IntervalsShiftToStandardLookup NO;

    /**
     * Same codes as the shift corrected flag, but requested under this interface's class.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(IntervalsShiftToStandardLookup.class, "D1YS");
      NO = LookupHelper.getLookupInstance(IntervalsShiftToStandardLookup.class, "D1NO");
    }
  }
}
