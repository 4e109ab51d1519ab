/*
 * Composite key counterpart for DeviceModel_POJO: a manufacturer bean with its id, plus a model
 * code checked by validateAndFormatStringComponent with a limit of 30. Unlike DeviceModel_Id, the
 * call omits the extra true argument.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class DeviceModel_POJO_Id
	extends
		HibernatePOJOCompositeId
{

	public DeviceModel_POJO_Id ( )
	{
	}

	public String getModel ( )
	{
		return this._model;
	}

	protected void setModel ( String value )
	{
		this._model = validateAndFormatStringComponent("D1_MODEL_CD                   ",value,30);
	}

	public String getEntityName ( )
	{
		return "deviceModel";
	}

	public String [] getManyToOneProperties ( )
	{
		return new String [] { "manufacturerId" };
	}

	public String [] getSimpleProperties ( )
	{
		return new String [] { "model" };
	}

	public DeviceManufacturer_POJO getManufacturer ( )
	{
		// Returns whatever was set; unlike DeviceModel_Id, there is no lookup from the id.
		return this._manufacturer;
	}

	protected void setManufacturer ( DeviceManufacturer_POJO aValue )
	{
		this._manufacturer = aValue;
		// Keeps the id in step with the bean, clearing it when given null.
		if (aValue == null)
		{
			this._manufacturerId = null;
		}
		else
		{
			this._manufacturerId = aValue.getId();
		}
	}

	protected void setManufacturerId ( DeviceManufacturer_POJO_Id anId )
	{
		this._manufacturerId = anId;
	}

	public DeviceManufacturer_POJO_Id getManufacturerId ( )
	{
		return this._manufacturerId;
	}
	private DeviceManufacturer_POJO _manufacturer;

	private DeviceManufacturer_POJO_Id _manufacturerId;

	private String _model;
}
