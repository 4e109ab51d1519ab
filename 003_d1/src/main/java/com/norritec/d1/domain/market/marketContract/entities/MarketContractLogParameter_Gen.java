/*
 * Abstract base for the market contract log parameter entity. Its accessors, both DTO setters, the
 * DTO getter and the owning-list method each throw UnsupportedOperationException, so every such
 * call must reach an override in a subclass. Only thisEntity returns normally.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * MarketContractLogParameter_Gen
 */
public abstract class MarketContractLogParameter_Gen  extends AbstractBusinessEntity<MarketContractLogParameter> {



	/**
	 * This class does not itself declare MarketContractLogParameter, so the cast succeeds only
	 * when the concrete subclass implements that interface.
	 */
	protected MarketContractLogParameter thisEntity () {
		return (MarketContractLogParameter)this;
	}



	public MarketContractLogParameter_Id getId () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getMessageParameterValue () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MessageParameterTypeLookup getMessageParameterType(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}




	public void setDTO (MarketContractLogParameter_DTO dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MarketContractLogParameter_DTO getDTO () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * A call made with a MarketContractLogParameter_DTO resolves at compile time to the typed
	 * overload above, not to this generic one.
	 */
	public void setDTO (DataTransferObject<MarketContractLogParameter> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Any caller asking for the lists that own this entity gets an exception unless a subclass
	 * supplies them.
	 */
	public List<SimpleEntityList<MarketContractLogParameter>> getOwningLists()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
