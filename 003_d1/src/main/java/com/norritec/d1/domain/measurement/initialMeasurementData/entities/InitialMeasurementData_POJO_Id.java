/*
 * A typed string key for initial measurement data. It gives its string-id base class the column
 * name INIT_MSRMT_DATA_ID, a field size of 14, the entity name and the simple id class name.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class InitialMeasurementData_POJO_Id extends HibernatePOJOStringId {
	static final public int FIELD_SIZE = 14;
	
	
	public InitialMeasurementData_POJO_Id(String initialMeasurementDataId) {
		super(initialMeasurementDataId);
	}

	
	public String getFieldName() {
		return "INIT_MSRMT_DATA_ID";
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	public String getEntityName() {
		return "initialMeasurementData";
	}
	
	public String getSimpleIdClassName() {
		return "InitialMeasurementData_Id";
	}
}
