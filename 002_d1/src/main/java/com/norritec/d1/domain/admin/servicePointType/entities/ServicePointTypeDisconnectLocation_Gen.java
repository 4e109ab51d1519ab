package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointTypeDisconnectLocation_Gen extends AbstractBusinessEntity<ServicePointTypeDisconnectLocation> {
	
	/**
	 * Get a hard cast of this instance as a ServicePointTypeDisconnectLocation.
	 *
	 * @return this
	 */
	/*begin-method-comment
	WARNING:  DO NOT EDIT THIS METHOD
	begin-method-type*/
	protected ServicePointTypeDisconnectLocation thisEntity()
	{
		return (ServicePointTypeDisconnectLocation)this;
	}
	/*end-method-comment*/

	/*****************************************************
	* PROPERTIES
	*****************************************************/

	/**
	 *
	 * @return The value of id
	 */
	public ServicePointTypeDisconnectLocation_Id getId()
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}
	
	
	
	/**
	 *
	 * @return The field reference to businessObjectDataArea
	 */
	public String getBusinessObjectDataArea()
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}

	

	/*****************************************************
	* INTERFACE HELPER METHODS
	*****************************************************/

	/**
	 * Set the values for this entity from the given DTO.
	 *
	 * @param newDto
	 */
	public void setDTO( ServicePointTypeDisconnectLocation_DTO newDto )
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}

	/**
	 * Return a data transfer object containing the values of this entity.
	 *
	 * @return A DTO containing the values of this entity
	 */
	public ServicePointTypeDisconnectLocation_DTO getDTO()
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}

	/**
	 * Set the values for this entity from the given DTO.
	 *
	 * @param dto
	 */
	public void setDTO( DataTransferObject<ServicePointTypeDisconnectLocation> dto )
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}

	/**
	 * Return a list of lists that contain this entity.
	 *
	 * @return A list of SimpleEntityList
	 */
	public List<SimpleEntityList<ServicePointTypeDisconnectLocation>> getOwningLists()
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}
}
