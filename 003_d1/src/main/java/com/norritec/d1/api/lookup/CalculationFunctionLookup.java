/*
 * Declares MAX and SUM function values. The static constants object is created empty when the
 * interface is initialized and gets its values only from initialize(), which
 * CalculationFunctionLookup_Gen relies on for isMax and isSum.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Calculation Function
 *
 */
public interface CalculationFunctionLookup extends Lookup {

    boolean isMax();

    boolean isSum();

    /**
     * Constants class for CalculationFunctionLookup
     *
     */
    static class Constants {

        public CalculationFunctionLookup MAX;

        public CalculationFunctionLookup SUM;

        /**
         * Each call resolves one code against this interface's class.
         */
        public void initialize() {
            MAX = (CalculationFunctionLookup) LookupHelper.getLookupInstance(CalculationFunctionLookup.class, "D2MX");
            SUM = (CalculationFunctionLookup) LookupHelper.getLookupInstance(CalculationFunctionLookup.class, "D2SM");
        }
    }

    /**
     * Constants instance for CalculationFunctionLookup
     *
     */
    static Constants constants = new Constants();

}
