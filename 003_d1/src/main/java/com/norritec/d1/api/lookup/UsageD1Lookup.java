/*
 * Defines three named values (check, add, subtract), each resolved from a code by LookupHelper
 * into the shared Constants holder that the generated predicates compare against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageD1Lookup extends Lookup {
    static class Constants {
        public UsageD1Lookup CHECK;
        public UsageD1Lookup ADD;
        public UsageD1Lookup SUBTRACT;

        public void initialize() {
            // The code for CHECK is the same string the outcome lookups use for
            // CHECK_NEXT_CONDITION, and the one for SUBTRACT matches SETTLEMENT in the group class
            // lookup. Here they are requested under this interface's class.
            CHECK = LookupHelper.getLookupInstance(UsageD1Lookup.class, "D1CK");  //$NON-NLS-1$
            ADD = LookupHelper.getLookupInstance(UsageD1Lookup.class, "D1AD");  //$NON-NLS-1$
            SUBTRACT = LookupHelper.getLookupInstance(UsageD1Lookup.class, "D1ST");  //$NON-NLS-1$
        }
    }

    public final static Constants constants = new Constants();

    public boolean isCheck();

    public boolean isAdd();

    public boolean isSubtract();

}
