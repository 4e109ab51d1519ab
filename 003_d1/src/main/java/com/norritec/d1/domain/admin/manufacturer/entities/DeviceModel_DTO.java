/*
 * Carries the editable fields of a device model between layers as plain getters and setters over
 * private fields, plus a version for Versioned. It casts the base class's id and new-entity
 * results to DeviceModel types. Only commandSet and the language description pass through
 * modifyVarCharString, with limits of 30 and 100; the other setters store the value exactly as
 * given.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

public class DeviceModel_DTO
	extends
		AbstractDataTransferObject<DeviceModel>
	implements
		Versioned
{

	public String entityName ( )
	{
		return "deviceModel";
	}

	public DeviceModel_Id getId ( )
	{
		return (DeviceModel_Id) getAbstractId();
	}

	public long getVersion ( )
	{
		return this.version;
	}

	public void setVersion ( long newVersion )
	{
		this.version = newVersion;
	}

	public String getBusinessObjectDataArea ( )
	{
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea ( String value )
	{
		this.businessObjectDataArea = value;
	}

	public String getCommandSet ( )
	{
		return this.commandSet;
	}

	public void setCommandSet ( String value )
	{
		this.commandSet = modifyVarCharString("commandSet",value,30);
	}

	public String getDeviceCommandSetOverride ( )
	{
		return this.deviceCommandSetOverride;
	}

	public void setDeviceCommandSetOverride ( String value )
	{
		this.deviceCommandSetOverride = value;
	}

	public ServiceTypeD1_Id getServiceTypeId ( )
	{
		return this.serviceTypeId;
	}

	public void setServiceTypeId ( ServiceTypeD1_Id theValue )
	{
		this.serviceTypeId = theValue;
	}

	public ServiceTypeD1 fetchServiceType ( )
	{
		// Returns null both when no service type id is set and when the id reports isNull;
		// otherwise it resolves the entity through the id.
		final ServiceTypeD1_Id id = getServiceTypeId();

		if (id != null && !id.isNull())
		{
			return (ServiceTypeD1) id.getEntity();
		}
		else
		{
			return null;
		}
	}

	public String getLanguageDescription ( )
	{
		return this.language_description;
	}

	public void setLanguageDescription ( String value )
	{
		this.language_description = modifyVarCharString("language_description",value,100);
	}

	public DeviceModel newEntity ( )
	{
		return (DeviceModel) abstractNewEntity();
	}

	private long version;

	/**
	 * String fields start as empty strings, so their getters return "" rather than null until set;
	 * serviceTypeId starts as null and version as 0.
	 */
	private String businessObjectDataArea = "";

	private String commandSet = "";

	private String deviceCommandSetOverride = "";

	private ServiceTypeD1_Id serviceTypeId;

	private String language_description = "";
}
