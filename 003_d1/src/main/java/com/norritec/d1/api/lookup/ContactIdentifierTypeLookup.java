/*
 * Declares the contact identifier type lookup with two value checks and one shared holder whose
 * instances the _Gen class tests getLookup() against with equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ContactIdentifierTypeLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isExternalId();
    public boolean isOdmContactId();

    static class Constants {
        public ContactIdentifierTypeLookup EXTERNAL_ID;
        public ContactIdentifierTypeLookup ODM_CONTACT_ID;
        /**
         * Fills both fields from LookupHelper by code; they stay null until this runs.
         */
        public void initialize() {
            EXTERNAL_ID = LookupHelper.getLookupInstance(ContactIdentifierTypeLookup.class, "D1EI");
            ODM_CONTACT_ID = LookupHelper.getLookupInstance(ContactIdentifierTypeLookup.class, "D1OC");
        }
    }
}
