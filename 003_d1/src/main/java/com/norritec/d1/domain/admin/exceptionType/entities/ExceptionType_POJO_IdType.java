/*
 * Mapping type that reports ExceptionType_POJO_Id as its returned class and wraps each string
 * column value in a new one through getId.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * 
 * Id Type for ExceptionType
 */
public class ExceptionType_POJO_IdType extends HibernatePOJOStringIdType {
 
	public Class returnedClass() {
		return ExceptionType_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String value) {
		return new ExceptionType_POJO_Id(value);
	}
}
