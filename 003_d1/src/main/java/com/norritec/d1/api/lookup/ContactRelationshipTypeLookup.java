/*
 * Lookup type with no named values or checks; its Constants.initialize does nothing.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface ContactRelationshipTypeLookup
    extends
    Lookup {
	static Constants constants = new Constants();


    static class Constants {
        public void initialize() {
        }
    }
}
