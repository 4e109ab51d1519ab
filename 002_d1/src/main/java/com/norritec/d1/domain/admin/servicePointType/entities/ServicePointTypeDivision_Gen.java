package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointTypeDivision_Gen extends AbstractBusinessEntity<ServicePointTypeDivision> {
	
	/**
	 * Get a hard cast of this instance as a ServicePointTypeDivision.
	 *
	 * @return this
	 */
	/*begin-method-comment
	WARNING:  DO NOT EDIT THIS METHOD
	begin-method-type*/
	protected ServicePointTypeDivision thisEntity()
	{
		return (ServicePointTypeDivision)this;
	}
	/*end-method-comment*/

	/*****************************************************
	* PROPERTIES
	*****************************************************/
	/**
	 *
	 * @return The value of id
	 */
	public ServicePointTypeDivision_Id getId()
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
	public void setDTO( ServicePointTypeDivision_DTO newDto )
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}

	/**
	 * Return a data transfer object containing the values of this entity.
	 *
	 * @return A DTO containing the values of this entity
	 */
	public ServicePointTypeDivision_DTO getDTO()
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}

	/**
	 * Set the values for this entity from the given DTO.
	 *
	 * @param dto
	 */
	public void setDTO( DataTransferObject<ServicePointTypeDivision> dto )
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}

	/**
	 * Return a list of lists that contain this entity.
	 *
	 * @return A list of SimpleEntityList
	 */
	public List<SimpleEntityList<ServicePointTypeDivision>> getOwningLists()
	{
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code" );
	}
}
