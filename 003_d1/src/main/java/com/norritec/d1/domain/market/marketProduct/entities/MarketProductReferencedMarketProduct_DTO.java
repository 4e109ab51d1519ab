package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward_Id;

/**
 * Market Product Referenced Product
 * 
 */
public class MarketProductReferencedMarketProduct_DTO extends AbstractDataTransferObject<MarketProductReferencedMarketProduct> {

	public MarketProductReferencedMarketProduct_DTO () {
	}

	public String entityName(){
		return "marketProductReferencedMarketProduct";
	}

	@Override
	public MarketProductReferencedMarketProduct_Id getId() {
		return (MarketProductReferencedMarketProduct_Id) getAbstractId();
	}



	/**
	 * Holds only the id. fetchMarketAward looks up the entity each time it is called.
	 */
	private MarketAward_Id marketAwardId;
	/**
	 * Market Award ID
	 *
	 * @return the value of the marketAwardId property as type MarketAward_Id.
	 */
	public MarketAward_Id getMarketAwardId() {
		return marketAwardId;
	}
	/**
	 * Market Award ID
	 *
	 * @param theValue the value to set the marketAwardId property to, as type MarketAward_Id.
	 */
	public void setMarketAwardId(MarketAward_Id theValue) {
		this.marketAwardId = theValue;
	}



	public  com.norritec.d1.domain.market.marketAward.entities.MarketAward fetchMarketAward(){
		 MarketAward_Id id = getMarketAwardId();
		 // A missing or null-valued id returns null instead of a lookup.
		 if(id != null && !id.isNull())
		 	return (MarketAward) id.getEntity();
	      return null;
	}

	@Override
	public MarketProductReferencedMarketProduct newEntity() {
		return (MarketProductReferencedMarketProduct) abstractNewEntity();
	}
}
