package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CalculationFunctionLookup
 *
 */
abstract public class CalculationFunctionLookup_Gen extends AbstractComponentLookup<CalculationFunctionLookup> {

    public String fieldName() {
        // CALC_FUNC_FLG is 13 characters plus 17 trailing spaces, 30 in all. Keep the padding.
        return "CALC_FUNC_FLG                 ";
    }

    /**
     * Method to check if the lookup is MAX.
     *
     */
    public boolean isMax() {
        return getLookup().equals(CalculationFunctionLookup.constants.MAX);
    }

    /**
     * Method to check if the lookup is SUM.
     *
     */
    public boolean isSum() {
        return getLookup().equals(CalculationFunctionLookup.constants.SUM);
    }

}
