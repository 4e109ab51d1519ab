/*
 * Describes a frequency lookup with DAILY and WEEKLY values. CalculationFrequencyLookup_Gen
 * answers the interface predicates by comparing the wrapped lookup with the constants that
 * initialize() fetches from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Calculation Frequency
 *
 */
public interface CalculationFrequencyLookup extends Lookup {

    boolean isDaily();

    boolean isWeekly();

    /**
     * Constants class for CalculationFrequencyLookup
     *
     */
    static class Constants {

        public CalculationFrequencyLookup DAILY;

        public CalculationFrequencyLookup WEEKLY;

        /**
         * Calling this again fetches both instances anew and overwrites the fields.
         */
        public void initialize() {
            DAILY = (CalculationFrequencyLookup) LookupHelper.getLookupInstance(CalculationFrequencyLookup.class, "D1DL");
            WEEKLY = (CalculationFrequencyLookup) LookupHelper.getLookupInstance(CalculationFrequencyLookup.class, "D1WK");
        }
    }

    /**
     * Constants instance for CalculationFrequencyLookup
     *
     */
    static Constants constants = new Constants();

}
