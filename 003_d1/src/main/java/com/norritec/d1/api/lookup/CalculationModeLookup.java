/*
 * Defines the BACK_INTO_READING and CALCULATE_CONSUMPTION values of a mode lookup. Its abstract
 * _Gen wrapper tests them by equality, and CalculationModeLookup_Impl supplies the concrete class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Calculation Mode
 *
 */
public interface CalculationModeLookup extends Lookup {

    boolean isBackIntoReading();

    boolean isCalculateConsumption();

    /**
     * Constants class for CalculationModeLookup
     *
     */
    static class Constants {

        /**
         * Null until initialize() assigns it; it is shared through the single static constants
         * instance.
         */
        public CalculationModeLookup BACK_INTO_READING;

        public CalculationModeLookup CALCULATE_CONSUMPTION;

        public void initialize() {
            BACK_INTO_READING = (CalculationModeLookup) LookupHelper.getLookupInstance(CalculationModeLookup.class, "D1BR");
            CALCULATE_CONSUMPTION = (CalculationModeLookup) LookupHelper.getLookupInstance(CalculationModeLookup.class, "D1CC");
        }
    }

    /**
     * Constants instance for CalculationModeLookup
     *
     */
    static Constants constants = new Constants();

}
