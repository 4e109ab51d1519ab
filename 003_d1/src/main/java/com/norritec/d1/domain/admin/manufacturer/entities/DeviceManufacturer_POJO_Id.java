package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * This is the Hibernate-side counterpart of DeviceManufacturer_Id. Field name MANUFACTURER_CD and
 * size 30 must match it.
 */
public class DeviceManufacturer_POJO_Id extends HibernatePOJOStringId {

	/**
	 * Field size of the identifier
	 */
	public static final int FIELD_SIZE = 30;

	public DeviceManufacturer_POJO_Id (String manufacturer) {
		super(manufacturer);
	}

	/**
	 * Unique Id Field Name 
	 * Element:MANUFACTURER_CD
	 */
	public String getFieldName() {
		return "MANUFACTURER_CD";
	}

	/**
	 * Field size of the identifier
	 */
	public int fieldSize() {
		return FIELD_SIZE;
	}

	/**
	 * Entity Name 
	 * Element:deviceManufacturer
	 */
	public String getEntityName() {
		return "deviceManufacturer";
	}

	/**
	 * Simple Id class name.
	 */
	public String getSimpleIdClassName() {
		// Must name the framework id class exactly, "DeviceManufacturer_Id".
		return "DeviceManufacturer_Id";
	}
}
