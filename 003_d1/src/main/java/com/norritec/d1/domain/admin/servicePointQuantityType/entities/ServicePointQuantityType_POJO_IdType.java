/*
 * Hibernate type for the service point quantity type code column that reports
 * ServicePointQuantityType_POJO_Id as its value class and builds that id from a string when the
 * inherited type asks for one.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Hibernate type for ID.
 */
public class ServicePointQuantityType_POJO_IdType
	extends HibernatePOJOStringIdType {

	/**
	 * Returns the class of the ID.
	 */
	public Class returnedClass() {
		return ServicePointQuantityType_POJO_Id.class;
    }

	/**
	 * @see com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType#getId(java.lang.String)
	 */
	protected HibernatePOJOStringId getId(String id) {
		// Wraps the string as given, with no length check against the 30-character field size.
		return new ServicePointQuantityType_POJO_Id(id);
	}
}
