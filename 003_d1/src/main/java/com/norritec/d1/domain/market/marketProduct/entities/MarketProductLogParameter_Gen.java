/*
 * Base class for the parameter entity whose id, value, type, DTO and owning-list methods throw
 * UnsupportedOperationException; a subclass must override each before it is called.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MarketProductLogParameter_Gen
	extends AbstractBusinessEntity< MarketProductLogParameter >
{
	/**
	 * The cast succeeds only when the runtime object also implements MarketProductLogParameter,
	 * which this class does not declare itself.
	 */
	protected MarketProductLogParameter thisEntity() {return (MarketProductLogParameter) this;}
	public MarketProductLogParameter_Id getId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Parameter
	 */
	public String getMessageParameterValue()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Parameter Type
	 */
	public MessageParameterTypeLookup getMessageParameterType()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Two setDTO overloads, one typed to MarketProductLogParameter_DTO and one to the generic
	 * DataTransferObject; both throw until overridden.
	 */
	public void setDTO(MarketProductLogParameter_DTO dto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MarketProductLogParameter_DTO getDTO()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MarketProductLogParameter> dto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Meant to return the lists that own this row; here it only throws.
	 */
	public List<SimpleEntityList<MarketProductLogParameter>> getOwningLists()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
