/*
 * String key for the dynamic option event bean, reporting the same DYN_OPT_EVENT_ID field name,
 * entity name and field size as DynamicOptionEvent_Id.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class DynamicOptionEvent_POJO_Id extends HibernatePOJOStringId {
    public static final int FIELD_SIZE = DynamicOptionEvent_Id.FIELD_SIZE;
    public DynamicOptionEvent_POJO_Id(String dynamicOptionEventId) {
        super(dynamicOptionEventId);
    }
    public String getFieldName() {
        return "DYN_OPT_EVENT_ID";
    }
    public int fieldSize() {
        return FIELD_SIZE;
    }
    public String getEntityName() {
        return "dynamicOptionEvent";
    }
    /**
     * Names the matching typed id class, DynamicOptionEvent_Id.
     */
    public String getSimpleIdClassName() {
        return "DynamicOptionEvent_Id";
    }
}
