package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CalculationRuleClassLookup
 *
 */
public class CalculationRuleClassLookup_Gen extends AbstractComponentLookup<CalculationRuleClassLookup> {

    public String fieldName() {
        // CALC_RULE_CLASS_FLG is 19 characters plus 11 trailing spaces, 30 in all. Keep the
        // padding.
        return "CALC_RULE_CLASS_FLG           ";
    }

    /**
     * Method to check if the lookup is SETTLEMENT_BULK_CALCULATION.
     *
     */
    public boolean isSettlementBulkCalculation() {
        return getLookup().equals(CalculationRuleClassLookup.constants.SETTLEMENT_BULK_CALCULATION);
    }

}
