/*
 * Declares the estimate flag; only its NO value has a predicate.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Whether a scalar consumption is an estimate.
 */
public interface IsEstimateLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isNo();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public IsEstimateLookup YES;

    public IsEstimateLookup NO;

    /**
     * The codes here differ from the D1YS and D1NO used by the shift flags, so check a type's own
     * initialize() before reusing a code.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(IsEstimateLookup.class, "D2YS");
      NO = LookupHelper.getLookupInstance(IsEstimateLookup.class, "D2NO");
    }
  }
}
