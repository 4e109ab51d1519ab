/*
 * Base for the market award contract entity whose id, DTO and owning-list methods all throw
 * UnsupportedOperationException until a subclass overrides them.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MarketAwardContract_Gen extends AbstractBusinessEntity<MarketAwardContract> {

	/**
	 * Casts this to the entity interface; the cast succeeds only in a subclass that implements
	 * MarketAwardContract.
	 */
	protected MarketAwardContract thisEntity() { return (MarketAwardContract) this; }

	public MarketAwardContract_Id getId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Overload taking the concrete DTO type; it throws separately from the generic setDTO below,
	 * so each needs its own override.
	 */
	public void setDTO( MarketAwardContract_DTO lowestDto )  {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	@Override
	public MarketAwardContract_DTO getDTO(){
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public void setDTO( DataTransferObject<MarketAwardContract> dto ) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<MarketAwardContract>> getOwningLists() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
}
