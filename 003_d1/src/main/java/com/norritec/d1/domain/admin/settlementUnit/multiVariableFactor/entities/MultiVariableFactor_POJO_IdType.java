package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Maps the key column's string value to a MultiVariableFactor_POJO_Id.
 */
public class MultiVariableFactor_POJO_IdType extends HibernatePOJOStringIdType {	

	/**
	 * @return class of the POJO id. 
	 */
	public Class returnedClass() {
		return MultiVariableFactor_POJO_Id.class;
	}

	/**
	 * @return a newly instantiated POJO id with the given value.
	 */
	protected HibernatePOJOStringId getId(String value) {
		// A new id object is created on every call; none are shared.
		return new MultiVariableFactor_POJO_Id(value);
	}

}
