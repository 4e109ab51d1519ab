/*
 * String key of an exception type, built from a code or a value map and handed to StringId; the
 * overrides give its column EXCP_TYPE_CD, entity name, 30-character size and StringIdType as its
 * mapping type.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * 
 * ExceptionType_Id
 */
public class ExceptionType_Id extends StringId<ExceptionType> {

	public final static int FIELD_SIZE = 30;
	/**
	 * Empty-code id that ExceptionType_Per.setAbstractDTOValues passes to
	 * privateSetAbstractDTOValuesMiddle alongside the being-added flag.
	 */
	public final static ExceptionType_Id NULL = new ExceptionType_Id("");

	public ExceptionType_Id(String exceptionTypeCode) {
		super(exceptionTypeCode);
	}

	public ExceptionType_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "EXCP_TYPE_CD";
	}

	public String getEntityName() {
		return "exceptionType";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	protected boolean isVarChar() {
		return true;
	}

	/**
	 * Get the referenced entity interface of this ID.
	 * 
	 * @return the entity interface class represented by this Id.
	 */
	public Class<ExceptionType> getEntityInterface() {
		return ExceptionType.class;
	}

}
