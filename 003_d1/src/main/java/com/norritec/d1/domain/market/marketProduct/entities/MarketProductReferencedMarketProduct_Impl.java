/*
 * Empty subclass of MarketProductReferencedMarketProduct_Gen that adds no behavior.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

@SuppressWarnings("serial")
public class MarketProductReferencedMarketProduct_Impl extends MarketProductReferencedMarketProduct_Gen {
}
