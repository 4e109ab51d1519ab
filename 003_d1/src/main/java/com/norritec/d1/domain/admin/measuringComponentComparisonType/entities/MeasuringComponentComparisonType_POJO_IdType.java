package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Hibernate type for {@link MeasuringComponentComparisonType_POJO_Id}.
 */
public class MeasuringComponentComparisonType_POJO_IdType extends HibernatePOJOStringIdType {

	/**
	 * The POJO Id implementation class for this type.
	 */
	public Class returnedClass() {
		// Must be the same class that getId below constructs.
		return MeasuringComponentComparisonType_POJO_Id.class;
	}

	/**
	 * Interpret the value text as a string and use it to construct a POJO
	 * Id instance.
	 */
	protected HibernatePOJOStringId getId(String value) {
		// Wraps each key value that this type reads into a POJO ID. Handling of a null column
		// value is left to HibernatePOJOStringIdType.
		return new MeasuringComponentComparisonType_POJO_Id(  value );
	}

}
