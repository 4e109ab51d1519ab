/*
 * Typed string key for ImdControl entities, naming its column INIT_MSRMT_DATA_ID, a field size of
 * 14 and StringIdType as its user type class.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ImdControl_Id extends StringId<ImdControl> {
	public static final int FIELD_SIZE = 14;
	public static final ImdControl_Id NULL = new ImdControl_Id("");

	public ImdControl_Id(String initialMeasurementDataIdParam) {
		super(initialMeasurementDataIdParam);
	}

	public ImdControl_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "INIT_MSRMT_DATA_ID";
	}

	public String getEntityName() {
		return "imdControl";
	}

	/**
	 * Returns a literal rather than FIELD_SIZE, so both must be changed together.
	 */
	public int fieldSize() {
		return 14;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	public Class<ImdControl> getEntityInterface() {
		return ImdControl.class;
	}
}
