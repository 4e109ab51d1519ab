package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CalculationTypeLookup
 *
 */
abstract public class CalculationTypeLookup_Gen extends AbstractComponentLookup<CalculationTypeLookup> {

    public String fieldName() {
        // CALC_TYPE_FLG is 13 characters plus 17 trailing spaces, 30 in all. The padding is part
        // of the name.
        return "CALC_TYPE_FLG                 ";
    }

    /**
     * Method to check if the lookup is MATHEMATICAL_EXPRESSION.
     *
     */
    public boolean isMathematicalExpression() {
        return getLookup().equals(CalculationTypeLookup.constants.MATHEMATICAL_EXPRESSION);
    }

    /**
     * Method to check if the lookup is MATH_FUNCTION.
     *
     */
    public boolean isMathFunction() {
        // Tests MATH_FUNCTION only. MATHEMATICAL_EXPRESSION has its own check above.
        return getLookup().equals(CalculationTypeLookup.constants.MATH_FUNCTION);
    }

    /**
     * Method to check if the lookup is SINGLE_VALUE.
     *
     */
    public boolean isSingleValue() {
        return getLookup().equals(CalculationTypeLookup.constants.SINGLE_VALUE);
    }

}
