/*
 * Hibernate type for the service quantity identifier id: returnedClass names the id class, and
 * getId wraps each raw string in a new id.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class ServiceQuantityIdentifierD1_POJO_IdType extends HibernatePOJOStringIdType {

	public Class returnedClass() {
		return ServiceQuantityIdentifierD1_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String value) {
		return new ServiceQuantityIdentifierD1_POJO_Id(value);
	}
}
