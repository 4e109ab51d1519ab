/*
 * Identifier for Activity records: a StringId mapped to column D1_ACTIVITY_ID with size 14 and
 * persisted through StringIdType.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class Activity_Id extends StringId<Activity> {
	public static final int FIELD_SIZE = 14;

	/**
	 * A shared id built from the empty string.
	 */
	public static final Activity_Id NULL = new Activity_Id ( "" );

	public Activity_Id(String activity) {
		super(activity);
	}

	public Activity_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "D1_ACTIVITY_ID";
	}

	public String getEntityName() {
		return "activity";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	public Class<Activity> getEntityInterface() {
		return Activity.class;
	}

}
