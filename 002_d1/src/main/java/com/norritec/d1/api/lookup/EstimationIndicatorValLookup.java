/*
 * Declares two lookup values, USE_YES_OR_NO and USE_A_OR_E, held on a shared Constants object,
 * with one predicate per value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see EstimationIndicatorValLookup_Gen
 */
public interface EstimationIndicatorValLookup extends Lookup {
  static class Constants {
    public EstimationIndicatorValLookup USE_YES_OR_NO;

    public EstimationIndicatorValLookup USE_A_OR_E;

    /**
     * This must run before the predicates are used, because until then both fields are null.
     */
    public void initialize() {
      USE_YES_OR_NO = LookupHelper.getLookupInstance(EstimationIndicatorValLookup.class, "D1YN");
      USE_A_OR_E = LookupHelper.getLookupInstance(EstimationIndicatorValLookup.class, "D1AE");
    }
  }

  static Constants constants = new Constants();

  boolean isUseYesOrNo();

  boolean isUseAOrE();
}
