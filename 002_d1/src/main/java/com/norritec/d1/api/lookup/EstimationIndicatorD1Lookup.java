/*
 * Declares the estimated-read and actual-read lookup values on a shared Constants object, plus one
 * predicate for each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see EstimationIndicatorD1Lookup_Gen
 */
public interface EstimationIndicatorD1Lookup extends Lookup {
  static class Constants {
    public EstimationIndicatorD1Lookup ESTIMATED_READ;

    public EstimationIndicatorD1Lookup ACTUAL_READ_BY_UTILITY;

    /**
     * The codes are single letters padded with spaces to four characters, and both fields are null
     * until this method has run.
     */
    public void initialize() {
      ESTIMATED_READ = LookupHelper.getLookupInstance(EstimationIndicatorD1Lookup.class, "E   ");
      ACTUAL_READ_BY_UTILITY = LookupHelper.getLookupInstance(EstimationIndicatorD1Lookup.class, "A   ");
    }
  }

  static Constants constants = new Constants();

  boolean isEstimatedRead();

  boolean isActualReadByUtility();
}
