/*
 * A typed string key for ServicePointD1_POJO. The constructor passes the value to
 * HibernatePOJOStringId, and the overrides give the column name D1_SP_ID, the field size 12, the
 * entity name and the id class name.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * ServicePointD1_POJO_Id represents an id for the 
 * ServicePointD1_POJO class.  
 */
public class ServicePointD1_POJO_Id extends HibernatePOJOStringId {

	public static final int FIELD_SIZE = 12;
	
	public ServicePointD1_POJO_Id(String servicePoint) {
		super(servicePoint);
	} 
	
	public String getFieldName() {
		return "D1_SP_ID";
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	public String getEntityName() {
		return "servicePointD1";
	}
	
	public String getSimpleIdClassName() {
		return "ServicePointD1_Id";
	}
}
