/*
 * Type binding for DeviceEventType_POJO_Id: returnedClass reports that class, and getId wraps each
 * string value it reads in a new DeviceEventType_POJO_Id.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class DeviceEventType_POJO_IdType extends HibernatePOJOStringIdType {

	public Class returnedClass() {
		return DeviceEventType_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String value) {
		return new DeviceEventType_POJO_Id(value);
	}

}
