/*
 * Concrete entity class that adds nothing to what MarketAwardDateBasedCharacteristic_Gen provides.
 */
package com.norritec.d1.domain.market.marketAward.entities;

public class MarketAwardDateBasedCharacteristic_Impl extends MarketAwardDateBasedCharacteristic_Gen {
}
