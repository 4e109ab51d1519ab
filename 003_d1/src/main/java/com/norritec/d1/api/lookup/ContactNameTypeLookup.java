/*
 * Declares a lookup type with a single check, isPrimary, backed by one shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ContactNameTypeLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isPrimary();

    static class Constants {
        public ContactNameTypeLookup PRIMARY;
        /**
         * PRIMARY stays null until this is called, so call it before isPrimary.
         */
        public void initialize() {
            PRIMARY = LookupHelper.getLookupInstance(ContactNameTypeLookup.class, "D1PR");
        }
    }
}
