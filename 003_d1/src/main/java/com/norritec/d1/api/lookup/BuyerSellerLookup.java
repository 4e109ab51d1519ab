/*
 * Declares a two-valued buyer or seller lookup with one test per value and a shared Constants
 * holder. The holder's fields stay null until initialize() resolves them from LookupHelper by
 * code, and BuyerSellerLookup_Gen implements the tests.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface BuyerSellerLookup extends Lookup
{
    public static final BuyerSellerLookup.Constants constants = new BuyerSellerLookup.Constants();

    public abstract boolean isBuyer();

    public abstract boolean isSeller();

    public static class Constants {
        public BuyerSellerLookup BUYER;
        public BuyerSellerLookup SELLER;

        public void initialize() {
            this.BUYER = (BuyerSellerLookup)LookupHelper.getLookupInstance(BuyerSellerLookup.class, "D1BR");
            this.SELLER = (BuyerSellerLookup)LookupHelper.getLookupInstance(BuyerSellerLookup.class, "D1SR");
        }
    }
}
