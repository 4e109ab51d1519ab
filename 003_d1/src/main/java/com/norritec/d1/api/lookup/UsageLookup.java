/*
 * Declares a lookup with no named values, so its Constants holder has nothing to resolve.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface UsageLookup extends Lookup {
    static class Constants {
        /**
         * Empty, so calling it has no effect; it exists for the same holder shape as the other
         * lookups.
         */
        public void initialize() {

        }
    }

    public final static Constants constants = new Constants();

}
