/*
 * Declares a lookup with a single YES value on a shared Constants object, with a predicate that
 * tests for it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see IgnoreIntervalsWhenDisconnectedLookup_Gen
 */
public interface IgnoreIntervalsWhenDisconnectedLookup extends Lookup {
  static class Constants {
    public IgnoreIntervalsWhenDisconnectedLookup YES;

    /**
     * YES is null until this runs.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(IgnoreIntervalsWhenDisconnectedLookup.class, "D1YS");
    }
  }

  static Constants constants = new Constants();

  boolean isYes();
}
