package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * String key for the mapped POJO. FIELD_SIZE and the column name must stay equal to those in
 * DeviceConfiguration_Id.
 */
public class DeviceConfiguration_POJO_Id extends HibernatePOJOStringId {

	/***
	 * Max SQL field size.
	 */
	public static final int FIELD_SIZE = 12;

	// $begin extraVariables
	// $end extraVariables

	/***
	 * Creates an instance.
	 * 
	 * @param deviceConfiguration
	 *            Initial deviceConfiguration
	 */
	public DeviceConfiguration_POJO_Id(String deviceConfiguration) {

		super(deviceConfiguration);
	}

	/***
	 * The data base field name for the key part.
	 * 
	 * @return String
	 */
	public String getFieldName() {

		return "DEVICE_CONFIG_ID";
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

	/**
	 * Returns the entity PO name for the simple id field.
	 * 
	 * @return String
	 */
	public String getEntityName() {
		return "deviceConfiguration";
	}

	/***
	 * The simple id class name.
	 * 
	 * @return String
	 */
	public String getSimpleIdClassName() {

		// Ties this key to the entity id class by its simple name, so renaming
		// DeviceConfiguration_Id changes this value.
		return DeviceConfiguration_Id.class.getSimpleName();
	}

}
