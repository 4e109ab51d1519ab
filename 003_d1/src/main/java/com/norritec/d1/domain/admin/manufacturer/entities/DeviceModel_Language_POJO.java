/*
 * Plain holder for a device model's per-language description, together with its id and a version.
 * The fields are public as well as exposed through accessors, and the id and description setters
 * are protected.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

public class DeviceModel_Language_POJO
{

	public DeviceModel_POJO_LanguageId getId ( )
	{
		return this.id;
	}

	protected void setId ( DeviceModel_POJO_LanguageId newId )
	{
		this.id = newId;
	}

	public String getDescription ( )
	{
		return this.description;
	}

	protected void setDescription ( String value )
	{
		this.description = value;
	}

	public long getVersion ( )
	{
		return this.version;
	}

	public void setVersion ( long newVersion )
	{
		this.version = newVersion;
	}

	public DeviceModel_POJO_LanguageId id;

	public String description;

	public long version;
}
