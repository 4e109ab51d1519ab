/*
 * Concrete base that matches the held lookup against the three VeeCriteriaTrueLookup constants. A
 * held value equal to none of them leaves every predicate false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VeeCriteriaTrueLookup_Gen extends AbstractComponentLookup<VeeCriteriaTrueLookup> {

  @Override
  public String fieldName() {
    // Trailing spaces pad the name to 30 characters and are part of the value.
    return "VEE_CRIT_TRUE_FLG             ";
  }

  public boolean isDoNotApplyRule() {
    return getLookup().equals(VeeCriteriaTrueLookup.constants.DO_NOT_APPLY_RULE);
  }

  public boolean isCheckNextCondition() {
    return getLookup().equals(VeeCriteriaTrueLookup.constants.CHECK_NEXT_CONDITION);
  }

  public boolean isApplyRule() {
	    return getLookup().equals(VeeCriteriaTrueLookup.constants.APPLY_RULE);
	  }
}
