/*
 * Declares three calculation types and their predicates. The abstract CalculationTypeLookup_Gen
 * implements them by comparing its lookup with the constants, and CalculationTypeLookup_Impl makes
 * it concrete. initialize() must fill the constants before any predicate is used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Calculation Type
 *
 */
public interface CalculationTypeLookup extends Lookup {

    boolean isMathematicalExpression();

    boolean isMathFunction();

    boolean isSingleValue();

    /**
     * Constants class for CalculationTypeLookup
     *
     */
    static class Constants {

        public CalculationTypeLookup MATHEMATICAL_EXPRESSION;

        public CalculationTypeLookup MATH_FUNCTION;

        public CalculationTypeLookup SINGLE_VALUE;

        /**
         * Interface fields are implicitly static final, so constants itself cannot be replaced,
         * but the three fields it holds are set here and stay writable.
         */
        public void initialize() {
            MATHEMATICAL_EXPRESSION = (CalculationTypeLookup) LookupHelper.getLookupInstance(CalculationTypeLookup.class, "D2ME");
            MATH_FUNCTION = (CalculationTypeLookup) LookupHelper.getLookupInstance(CalculationTypeLookup.class, "D2MF");
            SINGLE_VALUE = (CalculationTypeLookup) LookupHelper.getLookupInstance(CalculationTypeLookup.class, "D2SV");
        }
    }

    /**
     * Constants instance for CalculationTypeLookup
     *
     */
    static Constants constants = new Constants();

}
