/*
 * Abstract base that ties the evaluation lookup to its field name and answers the interface
 * predicates by comparing getLookup() with the shared constants using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class UsageCriteriaComparisionEvaluationLookup_Gen extends
    AbstractComponentLookup<UsageCriteriaComparisionEvaluationLookup> {

    public String fieldName() {
        // Padded with trailing spaces to thirty characters (23 letters plus 7 spaces); changing
        // the padding changes the exact string callers receive.
        return "USAGE_CRIT_CMP_EVAL_FLG       ";
    }

    /**
     * True only for a value equal to constants.FALSE. A value matching none of the three constants
     * makes every predicate here return false.
     */
    public boolean isFalse() {
        return getLookup().equals(UsageCriteriaComparisionEvaluationLookup.constants.FALSE);
    }

    public boolean isInsufficientData() {
        return getLookup().equals(UsageCriteriaComparisionEvaluationLookup.constants.INSUFFICIENT_DATA);
    }

    public boolean isTrue() {
        return getLookup().equals(UsageCriteriaComparisionEvaluationLookup.constants.TRUE);
    }

}
