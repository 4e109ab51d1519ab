/*
 * Declares a single lookup value, GROUPED, on a shared Constants object, together with a predicate
 * that tests for it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see FrequentScalarReadsValueLookup_Gen
 */
public interface FrequentScalarReadsValueLookup extends Lookup {
  static class Constants {
    public FrequentScalarReadsValueLookup GROUPED;

    /**
     * GROUPED is null until this runs.
     */
    public void initialize() {
      GROUPED = LookupHelper.getLookupInstance(FrequentScalarReadsValueLookup.class, "D1GP");
    }
  }

  static Constants constants = new Constants();

  boolean isGrouped();
}
