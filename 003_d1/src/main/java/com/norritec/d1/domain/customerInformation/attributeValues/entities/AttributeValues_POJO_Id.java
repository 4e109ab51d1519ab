/*
 * Wraps a string identity for attribute-values records, declaring a field size of 12, field name
 * ATTR_VAL_ID, entity name attributeValues and simple class name AttributeValues_Id.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class AttributeValues_POJO_Id extends HibernatePOJOStringId {
	
	public static final int FIELD_SIZE = 12;

	public AttributeValues_POJO_Id(String attributeValue) {
		super(attributeValue);
	}

	public String getFieldName() {
		return "ATTR_VAL_ID";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	public String getEntityName() {
		return "attributeValues";
	}

	public String getSimpleIdClassName() {
		return "AttributeValues_Id";
	}
}
