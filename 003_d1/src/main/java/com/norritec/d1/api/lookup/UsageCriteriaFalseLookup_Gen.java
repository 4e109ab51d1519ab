/*
 * Names the false-outcome field and reports which of the three outcomes the held value is, by
 * equals against the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageCriteriaFalseLookup_Gen extends AbstractComponentLookup<UsageCriteriaFalseLookup> {

    public String fieldName() {
        // Padded to thirty characters (18 letters plus 12 spaces).
        return "USG_CRIT_FALSE_FLG            ";
    }

    /**
     * True only when the held value equals CHECK_NEXT_CONDITION. A value matching no constant
     * makes all three predicates false.
     */
    public boolean isCheckNextCondition() {
        return getLookup().equals(UsageCriteriaFalseLookup.constants.CHECK_NEXT_CONDITION);
    }

    public boolean isDoNotApplyRule() {
        return getLookup().equals(UsageCriteriaFalseLookup.constants.DO_NOT_APPLY_RULE);
    }

    public boolean isApplyRule() {
        return getLookup().equals(UsageCriteriaFalseLookup.constants.APPLY_RULE);
    }

}
