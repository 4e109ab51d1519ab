/*
 * Maps stored strings to time-of-use group keys for the custom Hibernate type: returnedClass names
 * the key class and getId wraps a raw string in a new key.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class TimeOfUseGroupD1_POJO_IdType extends
		HibernatePOJOStringIdType {
	
	public Class returnedClass() {
		return TimeOfUseGroupD1_POJO_Id.class;
		
	}
	
	protected HibernatePOJOStringId getId(String id) {
		return new TimeOfUseGroupD1_POJO_Id(id);
	}
	
}
