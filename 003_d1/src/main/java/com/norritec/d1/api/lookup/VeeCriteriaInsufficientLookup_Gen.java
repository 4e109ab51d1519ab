/*
 * Concrete base answering which of the four outcomes the held lookup equals. Each test is a single
 * equals call against a shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VeeCriteriaInsufficientLookup_Gen extends AbstractComponentLookup<VeeCriteriaInsufficientLookup> {

  @Override
  public String fieldName() {
    // Padded with trailing spaces to 30 characters.
    return "VEE_CRIT_INSUFF_FLG           ";
  }

  public boolean isError() {
    // Calls equals on getLookup(), which therefore must not be null.
    return getLookup().equals(VeeCriteriaInsufficientLookup.constants.ERROR);
  }

  public boolean isDoNotApplyRule() {
    return getLookup().equals(VeeCriteriaInsufficientLookup.constants.DO_NOT_APPLY_RULE);
  }

  public boolean isApplyRule() {
	    return getLookup().equals(VeeCriteriaInsufficientLookup.constants.APPLY_RULE);
	  }

  public boolean isCheckNextCondition() {
    return getLookup().equals(VeeCriteriaInsufficientLookup.constants.CHECK_NEXT_CONDITION);
  }
}
