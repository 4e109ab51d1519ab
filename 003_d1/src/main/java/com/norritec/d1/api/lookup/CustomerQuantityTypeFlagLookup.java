/*
 * Declares the D1_CUS_QTY_TYPE_FLG lookup type: three shared constants for the codes D1SI, D1US
 * and D1SP, plus a check for each. The constants stay null until Constants.initialize resolves
 * every code through LookupHelper, so that call must come before any check or any read of the
 * fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Field Name       : D1_CUS_QTY_TYPE_FLG              
 */
public interface CustomerQuantityTypeFlagLookup extends Lookup {

    Constants constants = new Constants();

    boolean isUsageSubscription();

    boolean isServicePoint();

    class Constants {

        public CustomerQuantityTypeFlagLookup SETTLEMENT_ITEM;

        public CustomerQuantityTypeFlagLookup USAGE_SUBSCRIPTION;

        public CustomerQuantityTypeFlagLookup SERVICE_POINT;

        /**
         * Each code is four characters long and is passed together with this interface's class, so
         * each request names both the type and the code.
         */
        public void initialize() {
            SETTLEMENT_ITEM = (CustomerQuantityTypeFlagLookup) LookupHelper.getLookupInstance(CustomerQuantityTypeFlagLookup.class, "D1SI");
            USAGE_SUBSCRIPTION = (CustomerQuantityTypeFlagLookup) LookupHelper.getLookupInstance(CustomerQuantityTypeFlagLookup.class,
                    "D1US");
            SERVICE_POINT = (CustomerQuantityTypeFlagLookup) LookupHelper.getLookupInstance(CustomerQuantityTypeFlagLookup.class, "D1SP");
        }
    }

    boolean isSettlementItem();
}
