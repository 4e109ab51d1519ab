/*
 * Implements the three checks of CustomerQuantityTypeFlagLookup by testing getLookup() for
 * equality with the matching shared constant. The results therefore depend on Constants.initialize
 * having run first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name       : D1_CUS_QTY_TYPE_FLG              
 */
public class CustomerQuantityTypeFlagLookup_Gen extends AbstractComponentLookup<CustomerQuantityTypeFlagLookup> {

    /**
     * The name is returned with its trailing spaces, which are part of the literal.
     */
    public String fieldName() {
        return "D1_CUS_QTY_TYPE_FLG           ";
    }

    public boolean isSettlementItem() {
        return this.getLookup().equals(CustomerQuantityTypeFlagLookup.constants.SETTLEMENT_ITEM);
    }

    public boolean isUsageSubscription() {
        return this.getLookup().equals(CustomerQuantityTypeFlagLookup.constants.USAGE_SUBSCRIPTION);
    }

    public boolean isServicePoint() {
        return this.getLookup().equals(CustomerQuantityTypeFlagLookup.constants.SERVICE_POINT);
    }
}
