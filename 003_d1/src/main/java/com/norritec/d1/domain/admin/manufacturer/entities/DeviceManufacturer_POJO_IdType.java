/*
 * Lets Hibernate map manufacturer code strings to DeviceManufacturer_POJO_Id, by naming that class
 * as the mapped type and building an id from each string value.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Wrapper class for the DeviceManufacturer_POJO_Id
 */
public class DeviceManufacturer_POJO_IdType extends HibernatePOJOStringIdType {
	/**
	 * Required override
	 */
	public Class returnedClass()  {
		return DeviceManufacturer_POJO_Id.class;
	}
		
	/**
	 * Each call creates a new id object and passes the string unchanged to its constructor.
	 */
	protected HibernatePOJOStringId getId(String value) {
		return new DeviceManufacturer_POJO_Id(value);
	}
}
