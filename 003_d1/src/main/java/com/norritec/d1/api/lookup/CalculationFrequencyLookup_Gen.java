package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CalculationFrequencyLookup
 *
 */
public class CalculationFrequencyLookup_Gen extends AbstractComponentLookup<CalculationFrequencyLookup> {

    public String fieldName() {
        // The name is 25 characters plus 5 trailing spaces, 30 in all. The padding is part of the
        // name.
        return "CALCULATION_FREQUENCY_FLG     ";
    }

    /**
     * Method to check if the lookup is DAILY.
     *
     */
    public boolean isDaily() {
        return getLookup().equals(CalculationFrequencyLookup.constants.DAILY);
    }

    /**
     * Method to check if the lookup is WEEKLY.
     *
     */
    public boolean isWeekly() {
        return getLookup().equals(CalculationFrequencyLookup.constants.WEEKLY);
    }

}
