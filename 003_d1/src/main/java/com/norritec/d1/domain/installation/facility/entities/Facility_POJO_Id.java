/*
 * String id used by the POJO layer for facilities, reporting column FACILITY_ID, entity name
 * facility and Facility_Id as its matching id class.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class Facility_POJO_Id extends HibernatePOJOStringId {
	public static final int FIELD_SIZE = 14;
	
	public Facility_POJO_Id(String facility){
		super(facility);
	}

	public String getFieldName() {
		return "FACILITY_ID";
	}

	public int fieldSize() {
		return 14;
	}

	public String getEntityName() {
		return "facility";
	}

	public String getSimpleIdClassName() {
		return "Facility_Id";
	}

}
