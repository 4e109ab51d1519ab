/*
 * Holds the string key of a TimeOfUseMapTypeD1. It is stored in the D1_TOU_MAP_TYPE_CD field,
 * which is at most 30 characters long, allows mixed case, is a varchar, and is mapped through
 * StringIdType.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class TimeOfUseMapTypeD1_Id extends StringId<TimeOfUseMapTypeD1> {

	public final static int FIELD_SIZE = 30;
	/**
	 * Shared constant built from an empty string.
	 */
	public final static TimeOfUseMapTypeD1_Id NULL = new TimeOfUseMapTypeD1_Id("");

	public TimeOfUseMapTypeD1_Id(String timeOfUseMapType) {
		super(timeOfUseMapType);
	}

	public TimeOfUseMapTypeD1_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "D1_TOU_MAP_TYPE_CD";
	}

	public String getEntityName() {
		return "timeOfUseMapTypeD1";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	protected boolean isMixedCaseId() {
		return true;
	}

	protected boolean isVarChar() {
		return true;
	}

	/**
	 * Returns TimeOfUseMapTypeD1.class
	 */
	public Class<TimeOfUseMapTypeD1> getEntityInterface() {
		return TimeOfUseMapTypeD1.class;
	}

}
