/*
 * Data transfer object for a service point type disconnect location. It carries a version and a
 * data-area string, gets its id from the abstract base class, and can create a new, empty entity
 * of its type.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

public class ServicePointTypeDisconnectLocation_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<ServicePointTypeDisconnectLocation> implements com.norritec.base.api.Versioned
{
	private long version;
	/**
	 * The data area starts as an empty string, not null, so a fresh DTO reads back "" until it is
	 * set. The version starts at zero.
	 */
	private java.lang.String businessObjectDataArea = "";

	public String entityName()
	{
		return "servicePointTypeDisconnectLocation";
	}

	public ServicePointTypeDisconnectLocation_Id getId()
	{
		return (ServicePointTypeDisconnectLocation_Id)getAbstractId();
	}

	public long getVersion()
	{
		return this.version;
	}

	public void setVersion(long newVersion)
	{
		this.version = newVersion;
	}

	/**
	 * This field corresponds to the database column ServicePointTypeDisconnectLocation.BO_DATA_AREA.
	 */
	public java.lang.String getBusinessObjectDataArea()
	{
		return this.businessObjectDataArea;
	}

	/**
	 * This field corresponds to the database column ServicePointTypeDisconnectLocation.BO_DATA_AREA.
	 */
	public void setBusinessObjectDataArea(java.lang.String value)
	{
		this.businessObjectDataArea = value;
	}

	/**
     * Creates a new, empty instance of ServicePointTypeDisconnectLocation
     */
	public ServicePointTypeDisconnectLocation newEntity()
	{
		// The base-class result is cast to this DTO's entity type.
		return (ServicePointTypeDisconnectLocation) abstractNewEntity();
	}

}
