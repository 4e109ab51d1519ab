/*
 * Base class for the market relationship type entity in which every method except thisEntity
 * throws UnsupportedOperationException, so any call reaching them fails unless a subclass
 * overrides it. It fixes the signatures for the id, both setDTO overloads, the DTO getter, the two
 * child lists and the owning lists.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MarketRelationshipType_Gen extends AbstractBusinessEntity<MarketRelationshipType> {

	protected MarketRelationshipType thisEntity() {
		// An unchecked cast that succeeds only when the concrete subclass also implements
		// MarketRelationshipType.
		return (MarketRelationshipType) this;
	}

	public MarketRelationshipType_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method sets the properties which are associated with the current data transfer object.
	 */
	public void setDTO(MarketRelationshipType_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MarketRelationshipType_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MarketRelationshipTypeMarketServiceProviders getMarketServiceProviders() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MarketRelationshipTypeMarketFallbackServiceProviders getMarketFallbackServiceProviders() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This overload takes the generic DTO type and is separate from the one taking
	 * MarketRelationshipType_DTO.
	 */
	@SuppressWarnings("rawtypes")
	public void setDTO(DataTransferObject<MarketRelationshipType> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<MarketRelationshipType>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
