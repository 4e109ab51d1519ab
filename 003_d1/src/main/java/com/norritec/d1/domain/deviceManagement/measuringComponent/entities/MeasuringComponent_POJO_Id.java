/*
 * Wraps a measuring component's string key and tells the base id class how to describe it: the
 * column MEASR_COMP_ID, a field size of 12, the entity name and the simple id class name.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class MeasuringComponent_POJO_Id extends HibernatePOJOStringId {
	public final static int FIELD_SIZE = 12;

	public MeasuringComponent_POJO_Id(String measuringComponent) {
		super(measuringComponent);
	}

	@Override
	public String getFieldName() {
		return "MEASR_COMP_ID";
	}

	@Override
	public int fieldSize() {
		return FIELD_SIZE;
	}

	@Override
	public String getEntityName() {
		return "measuringComponent";
	}

	@Override
	public String getSimpleIdClassName() {
		return "MeasuringComponent_Id";
	}
}
