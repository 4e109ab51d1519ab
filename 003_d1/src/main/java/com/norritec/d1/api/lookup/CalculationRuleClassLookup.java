/*
 * Holds a single rule-class value. CalculationRuleClassLookup_Gen reports whether its lookup
 * equals SETTLEMENT_BULK_CALCULATION once initialize() has fetched that instance from
 * LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Calculation Rule Class
 *
 */
public interface CalculationRuleClassLookup extends Lookup {

    boolean isSettlementBulkCalculation();

    /**
     * Constants class for CalculationRuleClassLookup
     *
     */
    static class Constants {

        public CalculationRuleClassLookup SETTLEMENT_BULK_CALCULATION;

        /**
         * There is only one field to resolve, so one helper call completes initialization.
         */
        public void initialize() {
            SETTLEMENT_BULK_CALCULATION = (CalculationRuleClassLookup) LookupHelper.getLookupInstance(CalculationRuleClassLookup.class, "D1SB");
        }
    }

    /**
     * Constants instance for CalculationRuleClassLookup
     *
     */
    static Constants constants = new Constants();

}
