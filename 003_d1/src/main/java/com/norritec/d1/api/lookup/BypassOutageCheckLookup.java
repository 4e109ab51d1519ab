package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Bypass Outage Check
 *
 */
public interface BypassOutageCheckLookup extends Lookup {

    /**
     * No value other than YES has a check on this lookup.
     */
    boolean isYes();

    /**
     * Constants class for BypassOutageCheckLookup
     *
     */
    static class Constants {

        /**
         * Null until initialize() runs, and replaced by every later call to it.
         */
        public BypassOutageCheckLookup YES;

        public void initialize() {
            YES = (BypassOutageCheckLookup) LookupHelper.getLookupInstance(BypassOutageCheckLookup.class, "D2YS");
        }
    }

    /**
     * Constants instance for BypassOutageCheckLookup
     *
     */
    static Constants constants = new Constants();

}
