/*
 * Lists three calculation methods, each a predicate paired with a Constants field. initialize()
 * resolves all three through LookupHelper, and CalculationMethodLookup_Gen answers each predicate
 * by equality with the matching field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Calculation Method
 *
 */
public interface CalculationMethodLookup extends Lookup {

    boolean isUseProfileByIdentifier();

    boolean isUseStraightLine();

    boolean isUseProfile();

    /**
     * Constants class for CalculationMethodLookup
     *
     */
    static class Constants {

        public CalculationMethodLookup USE_PROFILE_BY_IDENTIFIER;

        public CalculationMethodLookup USE_STRAIGHT_LINE;

        public CalculationMethodLookup USE_PROFILE;

        /**
         * Assignment order does not matter here because each field depends only on its own code.
         * Until this runs, all three fields are null.
         */
        public void initialize() {
            USE_PROFILE_BY_IDENTIFIER = (CalculationMethodLookup) LookupHelper.getLookupInstance(CalculationMethodLookup.class, "D1PI");
            USE_STRAIGHT_LINE = (CalculationMethodLookup) LookupHelper.getLookupInstance(CalculationMethodLookup.class, "D1SL");
            USE_PROFILE = (CalculationMethodLookup) LookupHelper.getLookupInstance(CalculationMethodLookup.class, "D1DP");
        }
    }

    /**
     * Constants instance for CalculationMethodLookup
     *
     */
    static Constants constants = new Constants();

}
