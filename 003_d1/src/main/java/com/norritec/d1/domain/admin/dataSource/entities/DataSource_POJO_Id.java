package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * POJO-side key. Its column, its 30-character size and its entity name match DataSource_Id, and
 * getSimpleIdClassName names that class, so keep the two in step.
 */
public class DataSource_POJO_Id extends HibernatePOJOStringId {
	// The length of the key field as stored in the database.
	public static final int FIELD_SIZE = 30;

	// Construct the final id from the base class.
	public DataSource_POJO_Id(String dataSource) {
		super(dataSource);
	}

	// Properties of the base class for mapping to Hibernate.
	public String getFieldName() {

		return "DATA_SRC_CD";
	}

	public int fieldSize() {

		return FIELD_SIZE;
	}

	public String getEntityName() {

		return "dataSource";
	}

	public String getSimpleIdClassName() {

		return "DataSource_Id";
	}
}
