/*
 * Declares a lookup with one value, SKIP_COMPATIBILITY_CHECK, and the check that tests the current
 * value against it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CustDvcCompOverrideFlagLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isSkipCompatibilityCheck();

    static class Constants {
        public CustDvcCompOverrideFlagLookup SKIP_COMPATIBILITY_CHECK;
        /**
         * Must run before isSkipCompatibilityCheck, which otherwise compares against null.
         */
        public void initialize() {
            SKIP_COMPATIBILITY_CHECK = LookupHelper.getLookupInstance(CustDvcCompOverrideFlagLookup.class, "D1SK");
        }
    }
}
