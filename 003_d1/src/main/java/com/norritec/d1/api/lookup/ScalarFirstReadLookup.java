/*
 * Declares the first read flag with YES and NO constants and a predicate for each, using the same
 * codes as the shift flags.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Whether a scalar reading is the first read.
 */
public interface ScalarFirstReadLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isYes();
  public boolean isNo();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public ScalarFirstReadLookup YES;

    public ScalarFirstReadLookup NO;

    /**
     * YES is set before NO; if the second fetch fails, YES stays set and NO stays null.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(ScalarFirstReadLookup.class, "D1YS");
      NO = LookupHelper.getLookupInstance(ScalarFirstReadLookup.class, "D1NO");
    }
  }
}
