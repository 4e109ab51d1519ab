package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * String key of a device configuration. Values are limited to FIELD_SIZE (12) characters, the size
 * of the DEVICE_CONFIG_ID column.
 */
public class DeviceConfiguration_Id extends StringId<DeviceConfiguration> {

	/***
	 * Max SQL field size.
	 */
	public static final int FIELD_SIZE = 12;

	/***
	 * Null object.
	 */
	public static final DeviceConfiguration_Id NULL = new DeviceConfiguration_Id("");

	/***
	 * Creates an instance.
	 * 
	 * @param deviceConfiguration
	 *            Initial deviceConfiguration
	 */
	public DeviceConfiguration_Id(String deviceConfiguration) {

		super(deviceConfiguration);
	}

	/***
	 * Creates an instance from implementation specific data.
	 * 
	 * @param valuePairs
	 *            SPL meta data
	 */
	public DeviceConfiguration_Id(Map valuePairs) {

		super(valuePairs);
	}

	/***
	 * The data base field name for the key part.
	 * 
	 * @return String
	 */
	public String getFieldName() {

		// Must match the key column name used by DeviceConfiguration_POJO_Id.
		return "DEVICE_CONFIG_ID";
	}

	/***
	 * The entity name associated with this ID type.
	 * 
	 * @return String
	 */
	public String getEntityName() {

		return "deviceConfiguration";
	}

	/***
	 * Internal method that returns the maximum data value size for the key.
	 * 
	 * @return int
	 */
	public int fieldSize() {

		return FIELD_SIZE;
	}

	// $begin extraMethods
	// $end extraMethods

	protected Class getUserTypeClass() {

		// Maps this id to its column through the string id user type.
		return StringIdType.class;
	}

	public Class<DeviceConfiguration> getEntityInterface() {

		return DeviceConfiguration.class;
	}

}
