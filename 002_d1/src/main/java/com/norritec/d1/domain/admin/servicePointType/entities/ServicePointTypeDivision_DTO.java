package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object for the servicePointTypeDivision entity.
*/

public class ServicePointTypeDivision_DTO
	extends
	AbstractDataTransferObject< ServicePointTypeDivision >
	implements
	Versioned
	{

	public ServicePointTypeDivision_DTO() {
	}
	
	/**
	 *
	 * @return The name of this entity
	 */
	public String entityName() {
		return "servicePointTypeDivision";
	}
		/*****************************************************
	* PROPERTIES
	*****************************************************/
	private long version;

	/**
	 *
	 * @return The value of id
	 */
	public ServicePointTypeDivision_Id getId()
	{
		// The id is kept by the base class; the cast assumes it was set as a
		// ServicePointTypeDivision_Id.
		return (ServicePointTypeDivision_Id) getAbstractId();
	}
	/**
	 *
	 * @return The value of version
	 */
	public long getVersion()
	{
		// A new DTO has version 0 until setVersion is called.
		return version;
	}

	/**
	 *
	 * @param newVersion
	 */
	public void setVersion( long newVersion )
	{
		this.version = newVersion;
	}

	public ServicePointTypeDivision newEntity(){
    // The base class creates the entity, and the cast narrows it to this entity type.
    return (ServicePointTypeDivision) abstractNewEntity();
	}
}
