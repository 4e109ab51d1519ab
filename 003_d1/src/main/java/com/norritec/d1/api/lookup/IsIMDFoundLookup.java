/*
 * Declares whether an initial measurement was found, with YES and NO constants and a predicate
 * only for YES.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Whether an initial measurement was found.
 */
public interface IsIMDFoundLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isYes();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public IsIMDFoundLookup YES;

    public IsIMDFoundLookup NO;

    /**
     * NO is loaded though nothing here tests it; it can only be compared through the field.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(IsIMDFoundLookup.class, "D1YS");
      NO = LookupHelper.getLookupInstance(IsIMDFoundLookup.class, "D1NO");
    }
  }
}
