/*
 * Concrete market product maintenance class, adding nothing to its generated base.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

public class MarketProductMaintenance extends MarketProductMaintenance_Gen {
}
