/*
 * Declares the measurement found flag with YES and NO constants and a predicate for each, filled
 * by initialize() through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Whether a measurement was found.
 */
public interface IsMeasurementFoundLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isYes();
  public boolean isNo();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public IsMeasurementFoundLookup YES;

    public IsMeasurementFoundLookup NO;

    /**
     * Both constants must be loaded before isYes or isNo can return true; before that both return
     * false.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(IsMeasurementFoundLookup.class, "D1YS");
      NO = LookupHelper.getLookupInstance(IsMeasurementFoundLookup.class, "D1NO");
    }
  }
}
