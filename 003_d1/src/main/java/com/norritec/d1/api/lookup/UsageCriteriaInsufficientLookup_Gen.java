/*
 * Names the insufficient-data field and answers each of the four predicates by an equals test of
 * getLookup() against one shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageCriteriaInsufficientLookup_Gen extends AbstractComponentLookup<UsageCriteriaInsufficientLookup> {

    public String fieldName() {
        // Padded to thirty characters (19 letters plus 11 spaces).
        return "USG_CRIT_INSUFF_FLG           ";
    }

    public boolean isDoNotApplyRule() {
        return getLookup().equals(UsageCriteriaInsufficientLookup.constants.DO_NOT_APPLY_RULE);
    }

    /**
     * Only this outcome lookup can report ERROR, so callers branching on the three outcome fields
     * need this extra case here alone.
     */
    public boolean isError() {
        return getLookup().equals(UsageCriteriaInsufficientLookup.constants.ERROR);
    }

    public boolean isApplyRule() {
        return getLookup().equals(UsageCriteriaInsufficientLookup.constants.APPLY_RULE);
    }

    public boolean isCheckNextCondition() {
        return getLookup().equals(UsageCriteriaInsufficientLookup.constants.CHECK_NEXT_CONDITION);
    }

}
