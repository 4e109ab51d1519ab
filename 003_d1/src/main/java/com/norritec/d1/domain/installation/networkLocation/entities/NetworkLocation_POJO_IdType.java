/*
 * Hibernate type for network location keys: returnedClass names NetworkLocation_POJO_Id, and getId
 * wraps each string value in a new one.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class NetworkLocation_POJO_IdType extends HibernatePOJOStringIdType {
	
	public Class returnedClass() {
		return NetworkLocation_POJO_Id.class;
	}
	
	protected HibernatePOJOStringId getId(String value) {
		return new NetworkLocation_POJO_Id(value);
	}
}
