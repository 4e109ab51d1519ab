/*
 * Declares a three-value criteria type lookup whose checks compare the current value with shared
 * constants resolved by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CriteriaTypeD1Lookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isExclude();
    public boolean isInclude();
    public boolean isDoesNotExist();

    static class Constants {
        public CriteriaTypeD1Lookup EXCLUDE;
        public CriteriaTypeD1Lookup INCLUDE;
        public CriteriaTypeD1Lookup DOES_NOT_EXIST;
        /**
         * Codes D1EX and D1IN also appear in CriteriaTypeLookup, but here they are resolved under
         * this interface class.
         */
        public void initialize() {
            EXCLUDE = LookupHelper.getLookupInstance(CriteriaTypeD1Lookup.class, "D1EX");
            INCLUDE = LookupHelper.getLookupInstance(CriteriaTypeD1Lookup.class, "D1IN");
            DOES_NOT_EXIST = LookupHelper.getLookupInstance(CriteriaTypeD1Lookup.class, "D1NE");
        }
    }
}
