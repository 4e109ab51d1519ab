/*
 * Hibernate user type for the service point quantity ID that reports ServicePointQuantity_POJO_Id
 * as its class and wraps raw string values in it.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * The Hibernate type which declares the entity ID.
 *
 */
public class ServicePointQuantity_POJO_IdType extends HibernatePOJOStringIdType {

	public Class returnedClass() {

		return ServicePointQuantity_POJO_Id.class;
	}

	/**
	 * Passes the raw string unchanged to the typed ID constructor.
	 */
	protected HibernatePOJOStringId getId(final String value) {

		return new ServicePointQuantity_POJO_Id(value);
	}
}
