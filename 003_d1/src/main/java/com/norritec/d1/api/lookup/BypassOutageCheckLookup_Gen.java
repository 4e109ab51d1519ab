package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for BypassOutageCheckLookup
 *
 */
public class BypassOutageCheckLookup_Gen extends AbstractComponentLookup<BypassOutageCheckLookup> {

    public String fieldName() {
        // The trailing spaces are part of the name: 23 characters plus 7 spaces give a fixed width
        // of 30.
        return "BYPASS_OUTAGE_CHECK_FLG       ";
    }

    /**
     * Method to check if the lookup is YES.
     *
     */
    public boolean isYes() {
        return getLookup().equals(BypassOutageCheckLookup.constants.YES);
    }

}
