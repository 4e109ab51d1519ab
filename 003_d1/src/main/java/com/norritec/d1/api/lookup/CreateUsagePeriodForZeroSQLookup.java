/*
 * Declares a two-value yes/no lookup whose isNo and isYes checks compare the current value with
 * shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CreateUsagePeriodForZeroSQLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isNo();
    public boolean isYes();

    static class Constants {
        public CreateUsagePeriodForZeroSQLookup NO;
        public CreateUsagePeriodForZeroSQLookup YES;
        /**
         * Both fields start null; calling this first gives the checks real instances to compare
         * against.
         */
        public void initialize() {
            NO = LookupHelper.getLookupInstance(CreateUsagePeriodForZeroSQLookup.class, "D2NO");
            YES = LookupHelper.getLookupInstance(CreateUsagePeriodForZeroSQLookup.class, "D2YS");
        }
    }
}
