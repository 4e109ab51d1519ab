/*
 * Abstract base for the parameter entity in which every accessor, both setDTO overloads and
 * getOwningLists throw UnsupportedOperationException, so a concrete subclass has to override
 * whichever of them are called. Only thisEntity does real work.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 *
 * Generated Business Entity
 * Please change CommunicationOutLogParameter, as this class is generated.
 *
 */
public abstract class CommunicationOutLogParameter_Gen extends
	AbstractBusinessEntity<CommunicationOutLogParameter>
{
	/**
	 * The cast succeeds only when the runtime object also implements CommunicationOutLogParameter;
	 * otherwise it throws ClassCastException.
	 */
	protected CommunicationOutLogParameter thisEntity()
	{
		return (CommunicationOutLogParameter)this;
	}
	public CommunicationOutLogParameter_Id getId()
	{
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	public String getMessageParameterValue()
	{
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	public MessageParameterTypeLookup getMessageParameterType()
	{
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	/**
	 * There are two setDTO overloads, one taking the concrete DTO and one the generic
	 * DataTransferObject; overriding only one of them leaves the other throwing.
	 */
	public void setDTO(CommunicationOutLogParameter_DTO lowestDto)
	{
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	public CommunicationOutLogParameter_DTO getDTO()
	{
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<CommunicationOutLogParameter> dto)
	{
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	public List<SimpleEntityList<CommunicationOutLogParameter>> getOwningLists()
	{
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
}
