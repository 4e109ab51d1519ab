/*
 * Activity's key is a string, and this class wraps it for Hibernate mapping. Overridden methods
 * report its fixed metadata: the column name, a field size of 14, the entity name "activity" and
 * the simple id class name.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Simple String-based Id class for entity Activity
 **/
public class Activity_POJO_Id extends HibernatePOJOStringId {
    
    public static final int FIELD_SIZE = 14;

    public Activity_POJO_Id(String activity) {
        super(activity);
    }

    public String getFieldName() {
        return "D1_ACTIVITY_ID";
    }

    public int fieldSize() {
        return Activity_POJO_Id.FIELD_SIZE;
    }

    public String getEntityName() {
        return "activity";
    }

    public String getSimpleIdClassName() {
        return "Activity_Id";
    }
}
