/*
 * Distinguishes interval from scalar period type options. Each value is resolved from a code into
 * the shared Constants holder, and the fields stay null until initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsagePeriodTypeOptionLookup extends Lookup {
    static class Constants {
        public UsagePeriodTypeOptionLookup INTERVAL;
        public UsagePeriodTypeOptionLookup SCALAR;

        public void initialize() {
            // These codes are the same strings the detail type lookup uses, but each is requested
            // with this interface's class.
            INTERVAL = LookupHelper.getLookupInstance(UsagePeriodTypeOptionLookup.class, "D2IN");  //$NON-NLS-1$
            SCALAR = LookupHelper.getLookupInstance(UsagePeriodTypeOptionLookup.class, "D2SC");  //$NON-NLS-1$
        }
    }

    public final static Constants constants = new Constants();

    public boolean isInterval();

    public boolean isScalar();

}
