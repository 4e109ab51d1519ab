/*
 * Plain-object key mirroring DeviceEventType_Id, with the same column, 30-character size and
 * entity name. getSimpleIdClassName names DeviceEventType_Id as its counterpart, and the string
 * value goes to HibernatePOJOStringId.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class DeviceEventType_POJO_Id extends HibernatePOJOStringId {

	public static final int FIELD_SIZE = 30;

	public DeviceEventType_POJO_Id(String deviceEventType) {
		super(deviceEventType);
	}

	public String getFieldName() {
		return "DVC_EVT_TYPE_CD";
	}

	public int fieldSize() {
		return 30;
	}

	public String getEntityName() {
		return "deviceEventType";
	}

	public String getSimpleIdClassName() {
		return "DeviceEventType_Id";
	}

}
