/*
 * String key on the POJO side, with the same column, 30-character size and entity name as
 * ExceptionType_Id; getSimpleIdClassName names that matching id class.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * 
 * POJO for ExceptionType_Id
 */
public class ExceptionType_POJO_Id extends HibernatePOJOStringId {

	public static final int FIELD_SIZE = 30;

	public ExceptionType_POJO_Id(String exceptionTypeCode) {
		super(exceptionTypeCode);
	}

	public String getFieldName() {
		return "EXCP_TYPE_CD";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	public String getEntityName() {
		return "exceptionType";
	}

	public String getSimpleIdClassName() {
		return "ExceptionType_Id";
	}
}
