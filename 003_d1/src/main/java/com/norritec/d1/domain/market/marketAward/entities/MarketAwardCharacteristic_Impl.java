/*
 * Concrete market award characteristic entity class that adds nothing to its base.
 */
package com.norritec.d1.domain.market.marketAward.entities;

public class MarketAwardCharacteristic_Impl extends MarketAwardCharacteristic_Gen {

}
