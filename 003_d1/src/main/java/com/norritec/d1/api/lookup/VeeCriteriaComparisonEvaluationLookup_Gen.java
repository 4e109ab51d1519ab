/*
 * Abstract base that tests a held lookup against the TRUE, INSUFFICIENT_DATA and FALSE constants.
 * A value matching none of them makes all three methods return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class VeeCriteriaComparisonEvaluationLookup_Gen extends AbstractComponentLookup<VeeCriteriaComparisonEvaluationLookup> {

  @Override
  public String fieldName() {
    // Padded with trailing spaces to 30 characters.
    return "VEE_CRIT_CMP_EVAL_FLG         ";
  }

  public boolean isTrue() {
    return getLookup().equals(VeeCriteriaComparisonEvaluationLookup.constants.TRUE);
  }

  public boolean isInsufficientData() {
    return getLookup().equals(VeeCriteriaComparisonEvaluationLookup.constants.INSUFFICIENT_DATA);
  }

  public boolean isFalse() {
    return getLookup().equals(VeeCriteriaComparisonEvaluationLookup.constants.FALSE);
  }
}
