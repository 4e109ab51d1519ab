/*
 * Concrete base testing the held lookup against each of the four VeeGroupRoleForSubtractiveLookup
 * constants, with one equals call per predicate.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VeeGroupRoleForSubtractiveLookup_Gen extends AbstractComponentLookup<VeeGroupRoleForSubtractiveLookup> {

  @Override
  public String fieldName() {
    // Trailing spaces pad the name to 30 characters.
    return "VEE_GROUP_ROLE_SUBTR_FLG      ";
  }

  public boolean isEstimation() {
    // A held value that matches none of the four roles makes every predicate return false.
    return getLookup().equals(VeeGroupRoleForSubtractiveLookup.constants.ESTIMATION);
  }

  public boolean isInitialLoad() {
    return getLookup().equals(VeeGroupRoleForSubtractiveLookup.constants.INITIAL_LOAD);
  }

  public boolean isManualOverride() {
    return getLookup().equals(VeeGroupRoleForSubtractiveLookup.constants.MANUAL_OVERRIDE);
  }

  public boolean isProjection() {
    return getLookup().equals(VeeGroupRoleForSubtractiveLookup.constants.PROJECTION);
  }
}
