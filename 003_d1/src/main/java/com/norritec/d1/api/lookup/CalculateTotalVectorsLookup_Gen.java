package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CalculateTotalVectorsLookup
 *
 */
public class CalculateTotalVectorsLookup_Gen extends AbstractComponentLookup<CalculateTotalVectorsLookup> {

    public String fieldName() {
        // The name is 20 characters plus 10 trailing spaces, 30 in all. The spaces are part of the
        // name.
        return "CALC_TOT_VECTORS_FLG          ";
    }

    /**
     * Method to check if the lookup is NO.
     *
     */
    public boolean isNo() {
        return getLookup().equals(CalculateTotalVectorsLookup.constants.NO);
    }

    /**
     * Method to check if the lookup is YES.
     *
     */
    public boolean isYes() {
        return getLookup().equals(CalculateTotalVectorsLookup.constants.YES);
    }

}
