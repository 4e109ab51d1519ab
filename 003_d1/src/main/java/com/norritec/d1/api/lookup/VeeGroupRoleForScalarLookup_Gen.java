/*
 * Concrete base whose four predicates test the held lookup against the VeeGroupRoleForScalarLookup
 * constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VeeGroupRoleForScalarLookup_Gen extends AbstractComponentLookup<VeeGroupRoleForScalarLookup> {

  @Override
  public String fieldName() {
    // Padded with trailing spaces to 30 characters.
    return "VEE_GROUP_ROLE_SCLR_FLG       ";
  }

  public boolean isEstimation() {
    // Returns false before Constants.initialize() runs, since the constant is still null.
    // getLookup() must be non-null for equals to be called.
    return getLookup().equals(VeeGroupRoleForScalarLookup.constants.ESTIMATION);
  }

  public boolean isInitialLoad() {
    return getLookup().equals(VeeGroupRoleForScalarLookup.constants.INITIAL_LOAD);
  }

  public boolean isManualOverride() {
    return getLookup().equals(VeeGroupRoleForScalarLookup.constants.MANUAL_OVERRIDE);
  }

  public boolean isProjection() {
    return getLookup().equals(VeeGroupRoleForScalarLookup.constants.PROJECTION);
  }
}
