/*
 * Holds a string-based key for attributeValues records. It ties the key to the ATTR_VAL_ID field
 * name, a field size of 12, the StringIdType user type, and the AttributeValues entity class.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class AttributeValues_Id extends StringId<AttributeValues> {
	
	/**
	 * A single shared instance that wraps the empty string, so callers need not build their own.
	 */
	public final static AttributeValues_Id NULL = new AttributeValues_Id(""); 
	public static final int FIELD_SIZE = 12;
	public AttributeValues_Id(String attributeValue) {
		super(attributeValue);
	}

	public AttributeValues_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "ATTR_VAL_ID";
	}
	
	public String getEntityName() {
		return "attributeValues";
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	public Class<AttributeValues> getEntityInterface() {   	
		return AttributeValues.class;
	}	
}
