/*
 * Concrete class adding nothing to MarketProductCharacteristic_Gen;
 * MarketProductCharacteristic_Per builds on it.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

public class MarketProductCharacteristic_Impl extends
		MarketProductCharacteristic_Gen {}
