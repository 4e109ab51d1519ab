package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Identifier of a <code>DeviceManufacturer</code>.
 */
public class DeviceManufacturer_Id extends StringId<DeviceManufacturer> {

	/**
	 * Field size of the identifier
	 */
	public static final int FIELD_SIZE = 30;

	/**
	 * Constant for null id
	 */
	public static final DeviceManufacturer_Id NULL = new DeviceManufacturer_Id("");

	/**
	 * The manufacturer code should fit FIELD_SIZE, 30 characters, the same limit
	 * DeviceManufacturer_POJO_Id declares.
	 */
	public DeviceManufacturer_Id (String manufacturer) {
		super(manufacturer);
	}

	/**
	 * Constructor for use by the framework
	 */
	public DeviceManufacturer_Id(Map valuePairs) {
		super(valuePairs);
	}

	/**
	 * Identifier Field Name 
	 * Element:MANUFACTURER_CD
	 */
	public String getFieldName() {
		// The column name MANUFACTURER_CD is shared with DeviceManufacturer_POJO_Id, and the two
		// must stay in step.
		return "MANUFACTURER_CD";
	}

	/**
	 * Entity Name 
	 * Element:deviceManufacturer
	 */
	public String getEntityName() {
		return "deviceManufacturer";
	}

	/**
	 * Field size of the identifier
	 */
	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	/**
	 * Returning true marks the code as mixed case.
	 */
	protected boolean isMixedCaseId() {
		return true;
	}

	protected boolean isVarChar() {
		return true;
	}

	public Class<DeviceManufacturer> getEntityInterface() {
		return DeviceManufacturer.class;
	}
}
