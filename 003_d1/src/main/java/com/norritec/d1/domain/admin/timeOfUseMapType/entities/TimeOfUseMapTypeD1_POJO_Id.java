/*
 * Typed string key for a time of use map type. It passes the raw code to the shared string id base
 * and tells it the column name, the column width, the entity name and the id class name.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class TimeOfUseMapTypeD1_POJO_Id extends HibernatePOJOStringId {
   
    public static final int FIELD_SIZE = 30;

    public TimeOfUseMapTypeD1_POJO_Id(String timeOfUseMapType) {
        super(timeOfUseMapType);
    }

    public String getFieldName() {
        return "D1_TOU_MAP_TYPE_CD";
    }

    public int fieldSize() {
        // Returns the literal 30 rather than FIELD_SIZE, so a change to the width must be made in
        // both places.
        return 30;
    }

    public String getEntityName() {
        return "timeOfUseMapTypeD1";
    }

    public String getSimpleIdClassName() {
        return "TimeOfUseMapTypeD1_Id";
    }
}
