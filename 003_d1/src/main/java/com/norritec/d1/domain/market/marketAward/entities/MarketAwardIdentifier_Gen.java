/*
 * Abstract base entity whose accessors all throw UnsupportedOperationException, so none of them
 * works until a subclass overrides it. In this document the chain runs through the empty _Impl
 * class to the persistence class _Per, which overrides getId, getIdValue, getDTO, getOwningLists
 * and the DataTransferObject form of setDTO.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MarketAwardIdentifier_Gen extends AbstractBusinessEntity<MarketAwardIdentifier> {

	/**
	 * The cast succeeds only when the concrete instance also implements MarketAwardIdentifier, as
	 * the persistence subclass does.
	 */
	protected MarketAwardIdentifier thisEntity() {
		return (MarketAwardIdentifier) this;
	}

	public MarketAwardIdentifier_Id getId() {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This gets the value of the ID Value field.
	 */
	public java.lang.String getIdValue(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This method updates the fields of this entity with the values of the passed DTO.
	 */
	public void setDTO(MarketAwardIdentifier_DTO lowestDto) {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MarketAwardIdentifier_DTO getDTO() {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MarketAwardIdentifier> dto) {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<MarketAwardIdentifier>> getOwningLists() {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
