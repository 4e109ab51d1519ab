/*
 * Declares a lookup with one YES value, fetched by code D2YS rather than the D1YS used by several
 * neighbouring lookups, together with its predicate.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see IncludeInstallationConstantFlagLookup_Gen
 */
public interface IncludeInstallationConstantFlagLookup extends Lookup {
  static class Constants {
    public IncludeInstallationConstantFlagLookup YES;

    public void initialize() {
      YES = LookupHelper.getLookupInstance(IncludeInstallationConstantFlagLookup.class, "D2YS");
    }
  }

  static Constants constants = new Constants();

  boolean isYes();
}
