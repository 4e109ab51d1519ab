package com.norritec.d1.domain.market.marketProduct.entities;

/**
 * An Identifier by which a Market Product is known by other parties, other than its id.
 */
public class MarketProductIdentifier_Impl extends MarketProductIdentifier_Gen {
}
