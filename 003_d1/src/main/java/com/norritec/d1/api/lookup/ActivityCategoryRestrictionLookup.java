/*
 * Declares a two-valued lookup type, together with a shared Constants holder whose ON and OFF
 * entries are fetched from LookupHelper by interface class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityCategoryRestrictionLookup extends Lookup {
    Constants constants = new Constants();

    public boolean isOn();

    public boolean isOff();

    public static class Constants {
        public ActivityCategoryRestrictionLookup ON;

        public ActivityCategoryRestrictionLookup OFF;

        /**
         * ON and OFF stay null until this runs, so comparisons against them depend on this being
         * called first.
         */
        public void initialize() {

                ON = (ActivityCategoryRestrictionLookup) LookupHelper.getLookupInstance(ActivityCategoryRestrictionLookup.class, "D1ON");

                OFF = (ActivityCategoryRestrictionLookup) LookupHelper.getLookupInstance(ActivityCategoryRestrictionLookup.class, "D1OF");

        }
    }
}
