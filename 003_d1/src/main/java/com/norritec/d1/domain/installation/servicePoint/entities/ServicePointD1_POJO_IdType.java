package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * POJO String ID type for the ServicePointD1_POJO entity.
 * The field name is D1_SP_ID.
 */
public class ServicePointD1_POJO_IdType extends HibernatePOJOStringIdType {

	public Class returnedClass() {
		return ServicePointD1_POJO_Id.class;
	}
	
	/**
	 * Builds the id from a raw string. It must return the same class that returnedClass() reports.
	 */
	protected HibernatePOJOStringId getId(String value) {
		return new ServicePointD1_POJO_Id(value);
	}
}
