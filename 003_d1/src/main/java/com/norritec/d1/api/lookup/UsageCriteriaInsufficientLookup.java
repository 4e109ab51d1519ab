/*
 * Defines what to do when a usage criterion has insufficient data. It offers the same three
 * outcomes as the true and false lookups plus ERROR, which only this lookup has. Values are
 * resolved by class and code into the shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageCriteriaInsufficientLookup extends Lookup {
    static class Constants {
        public UsageCriteriaInsufficientLookup DO_NOT_APPLY_RULE;
        public UsageCriteriaInsufficientLookup ERROR;
        public UsageCriteriaInsufficientLookup APPLY_RULE;
        public UsageCriteriaInsufficientLookup CHECK_NEXT_CONDITION;

        /**
         * Assigns all four fields. Until it runs they are null, and the generated predicates
         * compare against null constants.
         */
        public void initialize() {
            DO_NOT_APPLY_RULE = LookupHelper.getLookupInstance(UsageCriteriaInsufficientLookup.class, "D1DN");  //$NON-NLS-1$
            ERROR = LookupHelper.getLookupInstance(UsageCriteriaInsufficientLookup.class, "D1ER");  //$NON-NLS-1$
            APPLY_RULE = LookupHelper.getLookupInstance(UsageCriteriaInsufficientLookup.class, "D1AR");  //$NON-NLS-1$
            CHECK_NEXT_CONDITION = LookupHelper.getLookupInstance(UsageCriteriaInsufficientLookup.class, "D1CK");  //$NON-NLS-1$
        }
    }

    /**
     * Single mutable holder shared by this interface and its generated predicates.
     */
    public final static Constants constants = new Constants();

    public boolean isDoNotApplyRule();

    public boolean isError();

    public boolean isApplyRule();

    public boolean isCheckNextCondition();

}
