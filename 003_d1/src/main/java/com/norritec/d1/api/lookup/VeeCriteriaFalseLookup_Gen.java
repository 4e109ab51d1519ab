/*
 * Concrete base whose predicates compare the held lookup with the VeeCriteriaFalseLookup
 * constants. Its field name is a 30-character blank-padded string.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VeeCriteriaFalseLookup_Gen extends AbstractComponentLookup<VeeCriteriaFalseLookup> {

  @Override
  public String fieldName() {
    return "VEE_CRIT_FALSE_FLG            ";
  }

  public boolean isDoNotApplyRule() {
    // Each predicate tests one constant only, so for a value outside the three, all of them return
    // false.
    return getLookup().equals(VeeCriteriaFalseLookup.constants.DO_NOT_APPLY_RULE);
  }

  public boolean isCheckNextCondition() {
    return getLookup().equals(VeeCriteriaFalseLookup.constants.CHECK_NEXT_CONDITION);
  }

  public boolean isApplyRule() {
    return getLookup().equals(VeeCriteriaFalseLookup.constants.APPLY_RULE);
  }
}
