package com.norritec.d1.domain.market.marketContract.entities;

/**
 * Forwards implementation.
 */
@SuppressWarnings({ "unused" })
public class MarketContract_Impl extends MarketContract_Gen {
}
