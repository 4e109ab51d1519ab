package com.norritec.d1.domain.market.marketProduct.entities;

/**
 * This class adds no behaviour. The accessors inherited from MarketProduct_Gen still throw until
 * generated persistence code overrides them.
 */
public class MarketProduct_Impl extends MarketProduct_Gen {
  // implement logic for this entity here.
}
