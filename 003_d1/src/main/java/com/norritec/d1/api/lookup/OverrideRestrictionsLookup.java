/*
 * Allowed/not-allowed lookup type whose two shared instances initialize() sets and
 * OverrideRestrictionsLookup_Gen checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OverrideRestrictionsLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isAllowed();

  public boolean isNotAllowed();

  static class Constants {
    
    public OverrideRestrictionsLookup ALLOWED;
    public OverrideRestrictionsLookup NOT_ALLOWED;

    public void initialize() {

      // ALLOWED and NOT_ALLOWED use different codes, and both stay null until this runs.
      ALLOWED = LookupHelper.getLookupInstance(OverrideRestrictionsLookup.class, "D1AL");
      NOT_ALLOWED = LookupHelper.getLookupInstance(OverrideRestrictionsLookup.class, "D1NA");

    }
  }
}
