/*
 * Plain bean mirroring a device model's persisted values: id, business-object data area, command
 * set, command set override, service type id, version and a raw set of language entities. Setters
 * store values without any validation. Fields start as null rather than the empty strings that
 * DeviceModel_DTO uses.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO_Id;

import java.util.Set;

public class DeviceModel_POJO
{

	public DeviceModel_POJO_Id getId ( )
	{
		return this.id;
	}

	public void setId ( DeviceModel_POJO_Id newId )
	{
		this.id = newId;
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
		this.commandSet = value;
	}

	public String getDeviceCommandSetOverride ( )
	{
		return this.deviceCommandSetOverride;
	}

	public void setDeviceCommandSetOverride ( String value )
	{
		this.deviceCommandSetOverride = value;
	}

	public ServiceTypeD1_POJO_Id getServiceTypeId ( )
	{
		return this.serviceTypeId;
	}

	public void setServiceTypeId ( ServiceTypeD1_POJO_Id newId )
	{
		this.serviceTypeId = newId;
	}

	public long getVersion ( )
	{
		return this.version;
	}

	public void setVersion ( long newVersion )
	{
		this.version = newVersion;
	}

	public Set getLanguageEntities ( )
	{
		return this.languageEntities;
	}

	public void setLanguageEntities ( Set newLanguageEntities )
	{
		this.languageEntities = newLanguageEntities;
	}

	public String toString ( )
	{
		// Requires a non-null id; a bean without one throws NullPointerException here.
		return "Entity: " + this.id.toString();
	}
	private DeviceModel_POJO_Id id;

	private String businessObjectDataArea;

	private String commandSet;

	private String deviceCommandSetOverride;

	private ServiceTypeD1_POJO_Id serviceTypeId;

	public long version;

	public Set languageEntities;
}
