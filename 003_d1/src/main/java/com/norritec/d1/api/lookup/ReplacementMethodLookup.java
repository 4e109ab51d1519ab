/*
 * Declares a replacement-method lookup with three named values: reject all, reject based only on
 * condition range, and reject based on configuration. Constants.initialize fetches each from
 * LookupHelper by class and code; the three is* methods test a value against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReplacementMethodLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isRejectAll();

  public boolean isRejectBasedOnlyonConditionRange();

  public boolean isRejectBasedonConfiguration();

  public static class Constants {
    public ReplacementMethodLookup REJECT_ALL;

    public ReplacementMethodLookup REJECT_BASED_ONLYON_CONDITION_RANGE;

    public ReplacementMethodLookup REJECT_BASEDON_CONFIGURATION;

    /**
     * Fields stay null until this runs, so every is* test returns false before it.
     */
    public void initialize() {
      REJECT_ALL = (ReplacementMethodLookup) LookupHelper.getLookupInstance(ReplacementMethodLookup.class, "D2RL");
      REJECT_BASED_ONLYON_CONDITION_RANGE = (ReplacementMethodLookup) LookupHelper.getLookupInstance(ReplacementMethodLookup.class, "D2RR");
      REJECT_BASEDON_CONFIGURATION = (ReplacementMethodLookup) LookupHelper.getLookupInstance(ReplacementMethodLookup.class, "D2RC");
    }
  }
}
