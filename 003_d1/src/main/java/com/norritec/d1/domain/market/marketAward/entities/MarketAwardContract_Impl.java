/*
 * Concrete market award contract class adding nothing to its generated base.
 */
package com.norritec.d1.domain.market.marketAward.entities;

public class MarketAwardContract_Impl
	extends MarketAwardContract_Gen {
}
