/*
 * Defines the string key for activity types: column "ACTIVITY_TYPE_CD", a 30-character varchar,
 * mapped through StringIdType and resolving to the ActivityType interface. Keys can be built from
 * a single code or from a map of value pairs.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ActivityType_Id extends StringId<ActivityType> {
	public static final int FIELD_SIZE = 30;
	public static final ActivityType_Id NULL = new ActivityType_Id("");
	
	public ActivityType_Id(String activityType) {
        super(activityType);
	}

	/**
	 * Hands the map of value pairs straight to StringId, which builds the key from it.
	 */
	public ActivityType_Id(Map valuePairs) {
        super(valuePairs);
	}

    public String getFieldName() {
        return "ACTIVITY_TYPE_CD";
    }

	public String getEntityName() {
		return "activityType";
	}
	
	public int fieldSize() {
	    return FIELD_SIZE;
	}
	
	protected boolean isVarChar() {
	    return true;
	}
	
	@SuppressWarnings("unchecked")
	public Class<ActivityType> getEntityInterface() {
		return ActivityType.class;
	}

    protected Class getUserTypeClass() {
        return StringIdType.class;
    }
}
