/*
 * Declares one YES value for the IncludeNonIMDIntervalConditions lookup, held on a shared
 * Constants object, with a predicate that tests for it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see IncludeNonIMDIntervalConditionsLookup_Gen
 */
public interface IncludeNonIMDIntervalConditionsLookup extends Lookup {
  static class Constants {
    public IncludeNonIMDIntervalConditionsLookup YES;

    public void initialize() {
      YES = LookupHelper.getLookupInstance(IncludeNonIMDIntervalConditionsLookup.class, "D1YS");
    }
  }

  static Constants constants = new Constants();

  boolean isYes();
}
