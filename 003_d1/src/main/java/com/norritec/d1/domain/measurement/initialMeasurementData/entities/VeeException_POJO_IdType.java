/*
 * Hibernate type that turns a stored string into a VeeException_POJO_Id.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Hibernate type for the POJO Id of entity VeeException
 */
public class VeeException_POJO_IdType extends HibernatePOJOStringIdType {

	@Override
	public Class returnedClass() {
		return VeeException_POJO_Id.class;
	}

	@Override
	protected HibernatePOJOStringId getId(String value) {
		return new VeeException_POJO_Id(value);
	}

}
