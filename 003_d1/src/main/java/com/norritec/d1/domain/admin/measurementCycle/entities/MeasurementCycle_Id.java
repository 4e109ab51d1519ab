/*
 * String key for measurement cycles, limited to 30 characters. It maps to column MSRMT_CYC_CD and
 * is stored as a varchar through StringIdType. NULL is the instance built from an empty string and
 * serves as this id's null form.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class MeasurementCycle_Id extends StringId<MeasurementCycle> 
{
	/** 
	* Length of the field MeasurementCycle.measurementCycle.
	*/
	public static final int FIELD_SIZE = 30;
	
	/** 
	 * NULL representation of this ID
	 */
	public static final MeasurementCycle_Id NULL = new MeasurementCycle_Id("");

	public MeasurementCycle_Id(String measurementCycle) {
		super(measurementCycle);
	}

	/**
	 * Builds the id from a map of values; reading the map is left to StringId.
	 */
	public MeasurementCycle_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "MSRMT_CYC_CD";
	}

	public String getEntityName() {
		return "measurementCycle";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	/**
	 * Tells the base class the column is variable-length text.
	 */
	protected boolean isVarChar() {
		return true;
	}

	/** 
	* Return the Interface class for the entity.
	*/
	public Class<MeasurementCycle> getEntityInterface() {
		return MeasurementCycle.class;
	}

}
