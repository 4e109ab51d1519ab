/*
 * Defines what to do when a usage criterion is true: do not apply the rule, check the next
 * condition, or apply it. Values are resolved by class and code into the shared holder, which
 * initialize must fill first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageCriteriaTrueLookup extends Lookup {
    static class Constants {
        public UsageCriteriaTrueLookup DO_NOT_APPLY_RULE;
        public UsageCriteriaTrueLookup CHECK_NEXT_CONDITION;
        public UsageCriteriaTrueLookup APPLY_RULE;

        /**
         * These three codes match those used by the false and insufficient-data lookups, but each
         * is requested with this interface's class.
         */
        public void initialize() {
            DO_NOT_APPLY_RULE = LookupHelper.getLookupInstance(UsageCriteriaTrueLookup.class, "D1DN");  //$NON-NLS-1$
            CHECK_NEXT_CONDITION = LookupHelper.getLookupInstance(UsageCriteriaTrueLookup.class, "D1CK");  //$NON-NLS-1$
            APPLY_RULE = LookupHelper.getLookupInstance(UsageCriteriaTrueLookup.class, "D1AR");  //$NON-NLS-1$
        }
    }

    public final static Constants constants = new Constants();

    public boolean isDoNotApplyRule();

    public boolean isCheckNextCondition();

    public boolean isApplyRule();

}
