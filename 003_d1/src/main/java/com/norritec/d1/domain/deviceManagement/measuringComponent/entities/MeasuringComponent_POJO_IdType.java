/*
 * Turns stored string values into MeasuringComponent_POJO_Id objects: the base type calls getId
 * with each string, and returnedClass names the class it produces.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class MeasuringComponent_POJO_IdType extends HibernatePOJOStringIdType {

	public Class returnedClass() {
		return MeasuringComponent_POJO_Id.class;
	}

	@Override
	protected HibernatePOJOStringId getId(String value) {
		return new MeasuringComponent_POJO_Id(value);
	}
}
