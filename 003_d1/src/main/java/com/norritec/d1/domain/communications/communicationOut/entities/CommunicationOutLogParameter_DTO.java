/*
 * Mutable transfer object for one log parameter row, holding the value, the type lookup and a
 * version number; newEntity and getId cast the base class's untyped results to this entity's
 * types.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 *
 * DTO
 *
 */
public class CommunicationOutLogParameter_DTO extends
	AbstractDataTransferObject<
	CommunicationOutLogParameter> implements Versioned
{
	private long version;
	public String entityName()
	{
		return "communicationOutLogParameter";
	}
	public CommunicationOutLogParameter_Id getId()
	{
		return (CommunicationOutLogParameter_Id)this.getAbstractId();
	}
	public long getVersion()
	{
		return this.version;
	}
	public void setVersion(long newValue)
	{
		this.version = newValue;
	}
	public String getMessageParameterValue()
	{
		return this.messageParameterValue;
	}
	public void setMessageParameterValue(String newValue)
	{
		// Unlike the lookup, the value is not stored directly: it passes through
		// modifyVarCharString with its property name and the same 2000 limit declared in the
		// entity metadata.
		this.messageParameterValue= this.modifyVarCharString("messageParameterValue",
			newValue, 2000);
	}
	public MessageParameterTypeLookup getMessageParameterType()
	{
		return this.messageParameterType;
	}
	public void setMessageParameterType(MessageParameterTypeLookup newValue)
	{
		this.messageParameterType = newValue;
	}
	public CommunicationOutLogParameter_DTO()
	{
	}
	public CommunicationOutLogParameter newEntity() {
		return (CommunicationOutLogParameter)this.abstractNewEntity();
	}
	/**
	 * messageParameterValue starts as an empty string, so its getter does not return null before
	 * the setter runs; the type field is initialised through LookupHelper.
	 */
	private String messageParameterValue = "";
	private
		MessageParameterTypeLookup
		messageParameterType =
			(MessageParameterTypeLookup)
			LookupHelper.getLookupInstance(
				MessageParameterTypeLookup.class, "");
}
