/*
 * Wraps the string key of a measuring component set, tying it to the column MEASR_COMP_SET_CD, a
 * varchar of at most 30 characters stored through StringIdType, and to the MeasuringComponentSet
 * interface that getEntityInterface returns.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class MeasuringComponentSet_Id
	extends
	    StringId<MeasuringComponentSet> {

	public MeasuringComponentSet_Id(String ID) {
		super(ID);
	}

	public MeasuringComponentSet_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "MEASR_COMP_SET_CD";
	}

	public String getEntityName() {
		return "measuringComponentSet";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	protected boolean isVarChar() {
		return true;
	}

	/**
	 * Public and static, so the 30-character limit that fieldSize reports can be read without an
	 * instance.
	 */
	public static final int FIELD_SIZE = 30;

	public static final MeasuringComponentSet_Id NULL = new MeasuringComponentSet_Id("");

	public Class<MeasuringComponentSet> getEntityInterface() {
		return MeasuringComponentSet.class;
	}
}
