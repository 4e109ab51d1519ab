/*
 * Defines what to do when a usage criterion is false: check the next condition, do not apply the
 * rule, or apply it. Values are resolved by class and code into the shared Constants holder and
 * tested by the generated class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageCriteriaFalseLookup extends Lookup {
    static class Constants {
        public UsageCriteriaFalseLookup CHECK_NEXT_CONDITION;
        public UsageCriteriaFalseLookup DO_NOT_APPLY_RULE;
        public UsageCriteriaFalseLookup APPLY_RULE;

        /**
         * These codes also appear in the true and insufficient-data lookups, but each is requested
         * here with this interface's class. The fields remain null until this runs.
         */
        public void initialize() {
            CHECK_NEXT_CONDITION = LookupHelper.getLookupInstance(UsageCriteriaFalseLookup.class, "D1CK");  //$NON-NLS-1$
            DO_NOT_APPLY_RULE = LookupHelper.getLookupInstance(UsageCriteriaFalseLookup.class, "D1DN");  //$NON-NLS-1$
            APPLY_RULE = LookupHelper.getLookupInstance(UsageCriteriaFalseLookup.class, "D1AR");  //$NON-NLS-1$
        }
    }

    public final static Constants constants = new Constants();

    public boolean isCheckNextCondition();

    public boolean isDoNotApplyRule();

    public boolean isApplyRule();

}
