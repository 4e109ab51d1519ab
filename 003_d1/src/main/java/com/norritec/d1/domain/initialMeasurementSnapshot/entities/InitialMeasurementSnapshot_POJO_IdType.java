/*
 * Links string key values to InitialMeasurementSnapshot_POJO_Id for the Hibernate type layer.
 * returnedClass names the id class, and getId wraps each raw string in a new id.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class InitialMeasurementSnapshot_POJO_IdType extends HibernatePOJOStringIdType {

	public Class returnedClass() {
		return InitialMeasurementSnapshot_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String value) {
		return new InitialMeasurementSnapshot_POJO_Id(value);		
	}
}
