/*
 * Distinguishes interval from scalar detail types, resolving each from a code into the shared
 * Constants holder that the generated predicates test against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageDetailTypeLookup extends Lookup {
    static class Constants {
        public UsageDetailTypeLookup INTERVAL;
        public UsageDetailTypeLookup SCALAR;

        public void initialize() {
            // The codes used here are also used by the period type option lookup, but each call
            // passes this interface's class.
            INTERVAL = LookupHelper.getLookupInstance(UsageDetailTypeLookup.class, "D2IN");  //$NON-NLS-1$
            SCALAR = LookupHelper.getLookupInstance(UsageDetailTypeLookup.class, "D2SC");  //$NON-NLS-1$
        }
    }

    public final static Constants constants = new Constants();

    public boolean isInterval();

    public boolean isScalar();

}
