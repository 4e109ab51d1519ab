/*
 * Declares a compatible/not-compatible lookup type and a shared holder for its two instances,
 * resolved by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CustomerDeviceCompatibilityLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isCompatible();
    public boolean isNotCompatible();

    static class Constants {
        public CustomerDeviceCompatibilityLookup COMPATIBLE;
        public CustomerDeviceCompatibilityLookup NOT_COMPATIBLE;
        /**
         * Sets both fields via LookupHelper; they remain null until this is called.
         */
        public void initialize() {
            COMPATIBLE = LookupHelper.getLookupInstance(CustomerDeviceCompatibilityLookup.class, "D1CM");
            NOT_COMPATIBLE = LookupHelper.getLookupInstance(CustomerDeviceCompatibilityLookup.class, "D1NC");
        }
    }
}
