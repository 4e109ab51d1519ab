package com.norritec.d1.domain.market.marketContract.entities;

/**
 * Implementation class for the com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristic
 * business object.
 *
 * @see com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristic
 * @see com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristic_Per 
 */

public class MarketContractCharacteristic_Impl extends MarketContractCharacteristic_Gen {

	/**
	 * The constructor.
	 */
	public MarketContractCharacteristic_Impl() {

		// This class holds no state. Its accessors come from _Gen until the persistence subclass
		// overrides them.
		super();
	}

}
