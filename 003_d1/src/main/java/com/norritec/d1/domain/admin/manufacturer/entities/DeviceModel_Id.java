/*
 * Composite key of a device model: a manufacturer, held as a DeviceManufacturer_Id with an
 * optionally cached entity, plus a model code. It can be built from the manufacturer entity, from
 * its id, or from a column-keyed map. toMap writes the same two columns back out and delegates the
 * manufacturer column to DeviceManufacturer_Id. Each public constructor passes the model code
 * through validateAndFormatStringComponent with a limit of 30.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceModel_Id
	extends
		EntityCompositeId<DeviceModel>
{

	public DeviceModel_Id ( DeviceManufacturer manufacturer, String model )
	{
		this.setManufacturer(manufacturer);
		this.setModel(model);
	}

	public DeviceModel_Id ( DeviceManufacturer_Id manufacturerId, String model )
	{
		this.setManufacturerId(manufacturerId);
		this.setModel(model);
	}

	public DeviceModel_Id ( Map<String, Object> valuePairs )
	{
		super(valuePairs);
		// Only the MANUFACTURER_CD entry is copied into a new map, so DeviceManufacturer_Id
		// receives just its own column.
		final Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MANUFACTURER_CD", valuePairs.get("MANUFACTURER_CD"));
		this.setManufacturerId(new DeviceManufacturer_Id(subMap));

		this.setModel((String) valuePairs.get("D1_MODEL_CD"));
	}

	private DeviceModel_Id ( )
	{
	}

	public Map<String, Object> toMap ( )
	{
		final Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// A missing manufacturer id falls back to DeviceManufacturer_Id.NULL, so the map always
		// holds a MANUFACTURER_CD key. For example, a model with no manufacturer yields NULL's
		// manufacturer value followed by the stored model code, in that insertion order.
		if (this._manufacturerId != null)
		{
			subMap = this._manufacturerId.toMap();
		}
		else
		{
			subMap = DeviceManufacturer_Id.NULL.toMap();
		}
		map.put("MANUFACTURER_CD", subMap.get("MANUFACTURER_CD"));
		map.put("D1_MODEL_CD", this._model);
		return map;
	}

	public DeviceManufacturer getManufacturer ( )
	{
		// Resolved from the id on the first call and then cached; because the field is transient,
		// it is resolved again after deserialization. Requires a non-null manufacturer id.
		if (this._manufacturer == null)
		{
			this._manufacturer = (DeviceManufacturer) this._manufacturerId.getEntity();
		}

		return this._manufacturer;
	}

	private void setManufacturer ( DeviceManufacturer aValue )
	{
		this._manufacturer = aValue;
		// Keeps the cached entity and the id in step, clearing both when given null.
		if (aValue == null)
		{
			this._manufacturerId = null;
		}
		else
		{
			this._manufacturerId = aValue.getId();
		}
	}

	private void setManufacturerId ( DeviceManufacturer_Id anId )
	{
		this._manufacturerId = anId;
	}

	public DeviceManufacturer_Id getManufacturerId ( )
	{
		return this._manufacturerId;
	}

	public String getModel ( )
	{
		return this._model;
	}

	private void setModel ( String value )
	{

		this._model = validateAndFormatStringComponent("D1_MODEL_CD                   ",value,30,true);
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

	protected Collection<String> getConstructorFields ( )
	{
		return constructorFields;
	}

	/**
	 * Builds a new empty list on each call, so no key component is reported as allowed to be null.
	 */
	public List<String> getAllowedNullProperties ( )
	{
		final List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<DeviceModel> getEntityInterface ( )
	{
		return DeviceModel.class;
	}

	private transient DeviceManufacturer _manufacturer;

	private DeviceManufacturer_Id _manufacturerId;

	private String _model;

	/**
	 * Declared before NULL so that it already exists while NULL is built; the static block after
	 * NULL then adds the two column names in key order.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	public static final DeviceModel_Id NULL =
			new DeviceModel_Id(
				DeviceManufacturer_Id.NULL,
				"");
	static
	{
		constructorFields.add("MANUFACTURER_CD");
		constructorFields.add("D1_MODEL_CD");
	}
}
