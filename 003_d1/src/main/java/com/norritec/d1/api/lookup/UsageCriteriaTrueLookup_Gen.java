/*
 * Names the true-outcome field and reports which outcome the held value is, by equals against the
 * shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageCriteriaTrueLookup_Gen extends AbstractComponentLookup<UsageCriteriaTrueLookup> {

    public String fieldName() {
        // Padded to thirty characters (17 letters plus 13 spaces).
        return "USG_CRIT_TRUE_FLG             ";
    }

    /**
     * Exactly one constant is checked per predicate. A value matching none leaves all three false.
     */
    public boolean isDoNotApplyRule() {
        return getLookup().equals(UsageCriteriaTrueLookup.constants.DO_NOT_APPLY_RULE);
    }

    public boolean isCheckNextCondition() {
        return getLookup().equals(UsageCriteriaTrueLookup.constants.CHECK_NEXT_CONDITION);
    }

    public boolean isApplyRule() {
        return getLookup().equals(UsageCriteriaTrueLookup.constants.APPLY_RULE);
    }

}
