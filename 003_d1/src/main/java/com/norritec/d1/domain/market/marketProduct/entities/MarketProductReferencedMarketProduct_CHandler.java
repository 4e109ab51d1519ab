package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

/**
 * Market Product Referenced Product
 * 
 */
public class MarketProductReferencedMarketProduct_CHandler extends
		AbstractChangeHandler<MarketProductReferencedMarketProduct> {

	/**
	 * Nothing to prepare before an add.
	 */
	public void prepareToAdd(DataTransferObject<MarketProductReferencedMarketProduct> newDTO) {
	}

	/**
	 * Nothing to prepare before a change.
	 */
	public void prepareToChange(MarketProduct unchangedEntity,
			DataTransferObject<MarketProductReferencedMarketProduct> newDTO) {
	}
}
