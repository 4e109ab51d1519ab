/*
 * Base class for the parameter entity in which every accessor, both setDTO overloads and
 * getOwningLists throw UnsupportedOperationException, so a concrete subclass must override each
 * one that gets called; only the constructor and thisEntity do real work.
 */
package com.norritec.d1.domain.market.marketAward.entities;

/**
 * Generated base class for MarketAwardLogParameter.
 *
 */

public abstract class MarketAwardLogParameter_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<MarketAwardLogParameter> {

	public MarketAwardLogParameter_Gen() {
		super();
	}

	/**
	 * Returns this object as a MarketAwardLogParameter entity.
	 * @return MarketAwardLogParameter
	 */
	protected MarketAwardLogParameter thisEntity() {
		// The cast succeeds only when the runtime object implements MarketAwardLogParameter;
		// otherwise it throws ClassCastException.
		return (MarketAwardLogParameter)this;
	}


	public MarketAwardLogParameter_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	public java.lang.String getMessageParameterValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	 * A call whose argument is statically typed MarketAwardLogParameter_DTO binds to this
	 * overload, while any other DataTransferObject of the entity binds to the generic one below,
	 * so overriding only one leaves the other throwing.
	 */
	public void setDTO(MarketAwardLogParameter_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public MarketAwardLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@SuppressWarnings("unchecked")
	public void setDTO(com.norritec.base.api.DataTransferObject<MarketAwardLogParameter> lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	public java.util.List<com.norritec.base.api.SimpleEntityList<MarketAwardLogParameter>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
