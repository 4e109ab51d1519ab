/*
 * Hibernate type for service provider ids: returnedClass names ServiceProviderD1_POJO_Id, and
 * getId wraps each column string read into one.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class ServiceProviderD1_POJO_IdType extends
		HibernatePOJOStringIdType {
	public Class returnedClass() {
		return ServiceProviderD1_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String value) {
		return new ServiceProviderD1_POJO_Id(value);
	}

}
