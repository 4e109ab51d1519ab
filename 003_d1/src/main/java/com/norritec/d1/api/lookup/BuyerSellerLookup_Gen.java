/*
 * Implements the buyer and seller tests by comparing the wrapped lookup with the initialized
 * constants, and supplies the lookup's field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BuyerSellerLookup_Gen extends AbstractComponentLookup<BuyerSellerLookup>
{
    /**
     * The trailing blanks are part of the returned value.
     */
    public String fieldName() {
        return "BUYER_SELLER                  ";
    }

    public boolean isBuyer() {
        return this.getLookup().equals(BuyerSellerLookup.constants.BUYER);
    }

    public boolean isSeller() {
        return this.getLookup().equals(BuyerSellerLookup.constants.SELLER);
    }
}
