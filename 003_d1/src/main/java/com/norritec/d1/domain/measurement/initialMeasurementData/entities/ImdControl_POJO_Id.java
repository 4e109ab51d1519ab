/*
 * POJO-side string id for ImdControl, using the same field name and size 14 as ImdControl_Id and
 * naming that class through getSimpleIdClassName.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class ImdControl_POJO_Id extends HibernatePOJOStringId {
	public static final int FIELD_SIZE = 14;

	public ImdControl_POJO_Id(String initialMeasurementDataIdParam) {
		super(initialMeasurementDataIdParam);
	}

	public String getFieldName() {
		return "INIT_MSRMT_DATA_ID";
	}

	public int fieldSize() {
		return 14;
	}

	public String getEntityName() {
		return "imdControl";
	}

	public String getSimpleIdClassName() {
		return "ImdControl_Id";
	}
}
