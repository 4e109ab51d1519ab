/*
 * Maps a stored string key to DeviceConfiguration_POJO_Id: returnedClass names that type and getId
 * wraps each raw string value in a new instance.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class DeviceConfiguration_POJO_IdType extends HibernatePOJOStringIdType {

	public Class returnedClass() {
		return DeviceConfiguration_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String value) {
		return new DeviceConfiguration_POJO_Id(value);
	}

}
