/*
 * Maps ImdControl_POJO_Id as a custom type: returnedClass reports that class, and getId wraps a
 * raw string key in a new instance.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class ImdControl_POJO_IdType extends HibernatePOJOStringIdType {
	public Class returnedClass() {
		return ImdControl_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String simpleIdKey) {
		return new ImdControl_POJO_Id(simpleIdKey);
	}
}
