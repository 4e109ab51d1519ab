/*
 * Builds the string key for device event types, bound to column DVC_EVT_TYPE_CD with up to 30
 * characters and stored as a varchar through StringIdType. getEntityInterface ties the key to
 * DeviceEventType, and the map constructor hands its value pairs to StringId.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class DeviceEventType_Id extends StringId<DeviceEventType> {

	public static final int FIELD_SIZE = 30;
	/**
	 * Shared null-key instance that DeviceEventType_Per.setAbstractDTOValues passes to
	 * privateSetAbstractDTOValuesMiddle.
	 */
	public static final DeviceEventType_Id NULL = new DeviceEventType_Id("");

	public DeviceEventType_Id(String deviceEventType) {
		super(deviceEventType);
	}

	public DeviceEventType_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "DVC_EVT_TYPE_CD";
	}

	public String getEntityName() {
		return "deviceEventType";
	}

	public int fieldSize() {
		return 30;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	protected boolean isVarChar() {
		return true;
	}

	public Class<DeviceEventType> getEntityInterface() {
		return DeviceEventType.class;
	}

}
