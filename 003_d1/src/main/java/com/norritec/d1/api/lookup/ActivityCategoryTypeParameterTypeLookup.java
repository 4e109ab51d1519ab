/*
 * Declares a lookup type with a single value, ACTIVITY_CATEGORY_TYPE. That value sits in a shared
 * Constants instance and is filled from LookupHelper by class and code when initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityCategoryTypeParameterTypeLookup extends Lookup {
    Constants constants = new Constants();

    public boolean isActivityCategoryType();

    public static class Constants {
        public ActivityCategoryTypeParameterTypeLookup ACTIVITY_CATEGORY_TYPE;

        /**
         * Until this is called the field stays null.
         */
        public void initialize() {

                ACTIVITY_CATEGORY_TYPE = (ActivityCategoryTypeParameterTypeLookup) LookupHelper.getLookupInstance(ActivityCategoryTypeParameterTypeLookup.class, "D1AC");

        }
    }
}
