/*
 * Adds nothing to MarketAwardLogParameter_Gen; the persistent class builds on it.
 */
package com.norritec.d1.domain.market.marketAward.entities;

public class MarketAwardLogParameter_Impl extends MarketAwardLogParameter_Gen{
}
