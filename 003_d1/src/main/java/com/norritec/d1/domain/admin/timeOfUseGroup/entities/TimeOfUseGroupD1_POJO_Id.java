/*
 * Typed string key for a time-of-use group that reports to its HibernatePOJOStringId base the
 * column D1_TOU_GRP_CD, a field size of 30, the entity name and the simple id class name.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class TimeOfUseGroupD1_POJO_Id extends
		HibernatePOJOStringId {
	
	public static final int FIELD_SIZE = 30;
	
	public TimeOfUseGroupD1_POJO_Id(String timeOfUseGroup) {
		super(timeOfUseGroup);
	}
	
	public String getFieldName() {
		return "D1_TOU_GRP_CD";
		
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
		
	}
	
	public String getEntityName() {
		return "timeOfUseGroupD1";
		
	}
	
	public String getSimpleIdClassName() {
		return "TimeOfUseGroupD1_Id";
	}
	
}
