package com.norritec.d1.domain.market.marketProduct.entities;

/**
 * Product Log Entry
 */
@SuppressWarnings("unused")
public class MarketProductLog_Impl extends MarketProductLog_Gen {

    // Constructors
    public MarketProductLog_Impl() {
    }
}
