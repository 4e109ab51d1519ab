package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CalculateForGapLookup
 *
 */
public class CalculateForGapLookup_Gen extends AbstractComponentLookup<CalculateForGapLookup> {

    public String fieldName() {
        // The 9 trailing spaces belong to the returned name and bring it to 30 characters. Keep
        // them.
        return "CALCULATE_FOR_GAP_FLG         ";
    }

    /**
     * Method to check if the lookup is YES.
     *
     */
    public boolean isYes() {
        return getLookup().equals(CalculateForGapLookup.constants.YES);
    }

    /**
     * Method to check if the lookup is NO.
     *
     */
    public boolean isNo() {
        return getLookup().equals(CalculateForGapLookup.constants.NO);
    }

}
