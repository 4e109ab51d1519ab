/*
 * An abstract base for market service provider entities. Its id, end date, DTO and owning-list
 * methods each throw UnsupportedOperationException, so a concrete subclass must override each one
 * it uses. thisEntity gives subclasses a typed reference to the same object.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public  abstract class MarketServiceProvider_Gen extends AbstractBusinessEntity<MarketServiceProvider> {
	
	protected MarketServiceProvider thisEntity() {
		// The cast only succeeds when the concrete subclass also implements MarketServiceProvider.
		return (MarketServiceProvider) this;
	}

	
	public MarketServiceProvider_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
	public Date getEndDate() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	 * Both setDTO overloads throw unless overridden, so overriding one of them does not cover a
	 * caller that picks the other overload.
	 */
	public void setDTO(MarketServiceProvider_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
	public MarketServiceProvider_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
	public void setDTO(DataTransferObject<MarketServiceProvider> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
	public List<SimpleEntityList<MarketServiceProvider>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
