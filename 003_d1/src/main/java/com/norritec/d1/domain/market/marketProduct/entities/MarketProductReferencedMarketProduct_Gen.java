package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;

import java.util.List;

/**
 * Market Product Referenced Product
 * 
 */
public abstract class MarketProductReferencedMarketProduct_Gen extends AbstractBusinessEntity<MarketProductReferencedMarketProduct> {

	/**
	 * Every accessor below throws UnsupportedOperationException until a subclass overrides it.
	 */
	protected MarketProductReferencedMarketProduct thisEntity(){
		return (MarketProductReferencedMarketProduct)this;
	}

	/**
	 * Throws at runtime; overridden by generated persistence code.
	 */
	public MarketProductReferencedMarketProduct_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden " +
			"by generated persistence code");
	}
	/**
	 * Throws at runtime; overridden by generated persistence code.
	 */
	public MarketAward getMarketAward() {
		throw new UnsupportedOperationException("This method should be overridden " +
			"by generated persistence code");
	}
	/**
	 * Throws at runtime; overridden by generated persistence code.
	 */
	public void setDTO(MarketProductReferencedMarketProduct_DTO lowestDto) {
		// Passing a MarketProductReferencedMarketProduct_DTO selects this overload at compile
		// time, so both overloads must be overridden.
		throw new UnsupportedOperationException("This method should be overridden " +
			"by generated persistence code");
	}
	
	/**
	 * Throws at runtime; overridden by generated persistence code.
	 */
	@Override
	public MarketProductReferencedMarketProduct_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden " +
			"by generated persistence code");
	}
	
	/**
	 * Throws at runtime; overridden by generated persistence code.
	 */
	public void setDTO(DataTransferObject<MarketProductReferencedMarketProduct> dto) {
		throw new UnsupportedOperationException("This method should be overridden " +
			"by generated persistence code");
	}

	/**
	 * Throws at runtime; overridden by generated persistence code.
	 */
	public List<SimpleEntityList<MarketProductReferencedMarketProduct>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden " +
			"by generated persistence code");
	}


}
