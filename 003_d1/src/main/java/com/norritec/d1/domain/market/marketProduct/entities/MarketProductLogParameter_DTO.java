/*
 * Holds a parameter row's editable values apart from the entity: version, parameter text and type,
 * with newEntity producing the matching entity.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketProductLogParameter_DTO
	extends AbstractDataTransferObject< MarketProductLogParameter >  implements Versioned
{
	private long version;
	private String messageParameterValue;
	private MessageParameterTypeLookup  messageParameterType;

	/**
	 * Starts with an empty value and the lookup instance for an empty code rather than nulls;
	 * version starts at 0.
	 */
	public MarketProductLogParameter_DTO() {
		this.messageParameterValue = "" ;
		this.messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(  MessageParameterTypeLookup.class,  "" ); 
 	}
	public String entityName()
	{
		return "marketProductLogParameter";
	}
	public MarketProductLogParameter_Id getId()
	{
		return (MarketProductLogParameter_Id) getAbstractId();
	}
	public long getVersion()
	{
		return version;
	}
	public void setVersion(long newVersion)
	{
		this.version = newVersion;
	}

	public String getMessageParameterValue()
	{
		return this.messageParameterValue;
	}
	

	public void setMessageParameterValue(String value)
	{
		// Goes through modifyVarCharString with the 2000 limit that matches the column metadata;
		// how longer text is handled is decided there.
		this.messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
	}
	
	public MessageParameterTypeLookup getMessageParameterType()
	{
		return this.messageParameterType;
	}
	

	public void setMessageParameterType(MessageParameterTypeLookup value)
	{
		// Stored as given with no check, so null is kept.
		this.messageParameterType = value;
	}
	
	public MarketProductLogParameter newEntity()
	{
		return (MarketProductLogParameter) abstractNewEntity();
	}
}
