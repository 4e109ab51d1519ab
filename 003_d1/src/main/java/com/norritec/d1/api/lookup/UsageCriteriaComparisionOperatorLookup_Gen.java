/*
 * Concrete base, unlike the abstract evaluation base, that names the operator field and answers
 * each isX predicate by an equals test of getLookup() against one named constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageCriteriaComparisionOperatorLookup_Gen extends AbstractComponentLookup<UsageCriteriaComparisionOperatorLookup> {

    public String fieldName() {
        // Padded with trailing spaces to thirty characters (20 letters plus 10 spaces); the
        // padding is part of the returned value.
        return "USG_CRIT_CMP_OPR_FLG          ";
    }

    /**
     * Each predicate checks exactly one constant, so at most one of the nine can be true for a
     * given held value. An unlisted value leaves all nine false.
     */
    public boolean isGreaterThanEqualTo() {
        return getLookup().equals(UsageCriteriaComparisionOperatorLookup.constants.GREATER_THAN_EQUAL_TO);
    }

    public boolean isEqual() {
        return getLookup().equals(UsageCriteriaComparisionOperatorLookup.constants.EQUAL);
    }

    public boolean isGreaterThan() {
        return getLookup().equals(UsageCriteriaComparisionOperatorLookup.constants.GREATER_THAN);
    }

    public boolean isBlank() {
        return getLookup().equals(UsageCriteriaComparisionOperatorLookup.constants.BLANK);
    }

    public boolean isLessThan() {
        return getLookup().equals(UsageCriteriaComparisionOperatorLookup.constants.LESS_THAN);
    }

    public boolean isLessThanEqualTo() {
        return getLookup().equals(UsageCriteriaComparisionOperatorLookup.constants.LESS_THAN_EQUAL_TO);
    }

    public boolean isNotEqual() {
        return getLookup().equals(UsageCriteriaComparisionOperatorLookup.constants.NOT_EQUAL);
    }

    public boolean isBetween() {
        return getLookup().equals(UsageCriteriaComparisionOperatorLookup.constants.BETWEEN);
    }

    /**
     * Compares against constants.IN of this interface, not against the evaluation lookup's
     * INSUFFICIENT_DATA, even though both use the same code string.
     */
    public boolean isIn() {
        return getLookup().equals(UsageCriteriaComparisionOperatorLookup.constants.IN);
    }

}
