package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CalculationModeLookup
 *
 */
abstract public class CalculationModeLookup_Gen extends AbstractComponentLookup<CalculationModeLookup> {

    public String fieldName() {
        // CALC_MODE_FLG is 13 characters plus 17 trailing spaces, 30 in all. The padding belongs
        // to the name.
        return "CALC_MODE_FLG                 ";
    }

    /**
     * Method to check if the lookup is BACK_INTO_READING.
     *
     */
    public boolean isBackIntoReading() {
        return getLookup().equals(CalculationModeLookup.constants.BACK_INTO_READING);
    }

    /**
     * Method to check if the lookup is CALCULATE_CONSUMPTION.
     *
     */
    public boolean isCalculateConsumption() {
        return getLookup().equals(CalculationModeLookup.constants.CALCULATE_CONSUMPTION);
    }

}
