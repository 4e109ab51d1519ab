/*
 * Implements the replacement-evaluation lookup by returning its field name and answering the four
 * tests, each by comparing the wrapped value with one shared constant using equals. The tests are
 * independent, so a value equal to none of the constants makes all four return false; before
 * initialize every constant is null, which likewise makes all four false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ReplacementEvaluationTypeLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.ReplacementEvaluationTypeLookup> {
  public String fieldName() {
    return "REPLACEMENT_EVAL_TYPE_FLG     ";
  }

  public boolean isBothValueAndPercentageChange() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplacementEvaluationTypeLookup.constants.BOTH_VALUE_AND_PERCENTAGE_CHANGE);
  }

  public boolean isComparePercentageChange() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplacementEvaluationTypeLookup.constants.COMPARE_PERCENTAGE_CHANGE);
  }

  public boolean isEitherValueOrPercentageChange() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplacementEvaluationTypeLookup.constants.EITHER_VALUE_OR_PERCENTAGE_CHANGE);
  }

  public boolean isCompareValueChange() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplacementEvaluationTypeLookup.constants.COMPARE_VALUE_CHANGE);
  }
}
