/*
 * Declares the contract assignment type lookup with three checks; each implementation compares the
 * current value with one field of the shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ContractAssignmentTypeLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isAward();
    public boolean isNone();
    public boolean isSpecified();

    static class Constants {
        public ContractAssignmentTypeLookup AWARD;
        public ContractAssignmentTypeLookup NONE;
        public ContractAssignmentTypeLookup SPECIFIED;
        /**
         * Assigns one instance per code through LookupHelper; isAward, isNone and isSpecified each
         * rely on these fields being set first.
         */
        public void initialize() {
            AWARD = LookupHelper.getLookupInstance(ContractAssignmentTypeLookup.class, "D1AW");
            NONE = LookupHelper.getLookupInstance(ContractAssignmentTypeLookup.class, "D1NO");
            SPECIFIED = LookupHelper.getLookupInstance(ContractAssignmentTypeLookup.class, "D1SP");
        }
    }
}
