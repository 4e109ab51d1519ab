/*
 * Concrete market maintenance type; it adds nothing to MarketMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.market.entities;

public class MarketMaintenance extends MarketMaintenance_Gen {
}
