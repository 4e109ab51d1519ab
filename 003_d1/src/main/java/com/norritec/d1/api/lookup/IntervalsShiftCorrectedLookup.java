/*
 * Declares the shift corrected flag with YES and NO constants loaded by initialize(), though only
 * a NO predicate is declared.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Whether the intervals have been shift corrected.
 */
public interface IntervalsShiftCorrectedLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isNo();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public IntervalsShiftCorrectedLookup YES;

    public IntervalsShiftCorrectedLookup NO;

    /**
     * YES is loaded even though no predicate here reads it, so it is only reachable through the
     * field.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(IntervalsShiftCorrectedLookup.class, "D1YS");
      NO = LookupHelper.getLookupInstance(IntervalsShiftCorrectedLookup.class, "D1NO");
    }
  }
}
