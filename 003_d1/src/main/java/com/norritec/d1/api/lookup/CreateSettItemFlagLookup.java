/*
 * Declares a lookup with one named value, YES, and its check isYes.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CreateSettItemFlagLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isYes();

    static class Constants {
        public CreateSettItemFlagLookup YES;
        /**
         * YES is null until this runs, so isYes depends on it.
         */
        public void initialize() {
            YES = LookupHelper.getLookupInstance(CreateSettItemFlagLookup.class, "D1YS");
        }
    }
}
