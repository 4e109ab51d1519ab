/*
 * String-keyed identifier for facility entities. It names column FACILITY_ID and entity name
 * facility, reports a field size of 14, and uses StringIdType as its user type.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class Facility_Id extends StringId<Facility> {
	public static final Facility_Id NULL = new Facility_Id("");
	/**
	 * Returned by fieldSize; Facility_POJO_Id repeats 14 as a literal, so keep the two in step.
	 */
	public static final int FIELD_SIZE = 14;
	
	public Facility_Id (String facility) {
		super(facility);
	}

	public Facility_Id (Map idValuePairs) {
		super(idValuePairs);
	}

	public String getFieldName() {
		return "FACILITY_ID";
	}
	
	public String getEntityName() {
		return "facility";
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	public Class <Facility> getEntityInterface() {
		return Facility.class;
	}

}
