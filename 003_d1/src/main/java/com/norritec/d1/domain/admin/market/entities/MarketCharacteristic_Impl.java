/*
 * Concrete subclass of MarketCharacteristic_Gen that adds only a public no-argument constructor.
 */
package com.norritec.d1.domain.admin.market.entities;

public class MarketCharacteristic_Impl extends MarketCharacteristic_Gen {

	/**
	 * Default, no-argument constructor.
	 */
	public MarketCharacteristic_Impl() {
		super();
	}

}
