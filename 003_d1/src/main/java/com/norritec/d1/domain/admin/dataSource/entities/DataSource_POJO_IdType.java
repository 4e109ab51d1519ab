package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Hibernate type that wraps each column string in a DataSource_POJO_Id. returnedClass must name
 * the same class that getId builds.
 */
public class DataSource_POJO_IdType extends HibernatePOJOStringIdType {
	// Override the returnedClass method and pass through to the baseClass
	// implementation.
	public Class returnedClass() {

		return DataSource_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String idString) {

		return new DataSource_POJO_Id(idString);
	}
}
