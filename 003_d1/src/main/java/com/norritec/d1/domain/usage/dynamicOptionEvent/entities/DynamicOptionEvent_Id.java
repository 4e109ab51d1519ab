/*
 * Typed string key for dynamic option events. It binds the key to the DYN_OPT_EVENT_ID field, a
 * field size of 14, the dynamicOptionEvent entity name, StringIdType as its user type class and
 * DynamicOptionEvent as its entity interface.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class DynamicOptionEvent_Id extends StringId<DynamicOptionEvent> {

    public static final int FIELD_SIZE = 14;
    /**
     * Shared sentinel that DynamicOptionEvent_Per passes to privateSetAbstractDTOValuesMiddle when
     * it applies a DTO.
     */
    public static final DynamicOptionEvent_Id NULL = new DynamicOptionEvent_Id("");

    public DynamicOptionEvent_Id(String dynamicOptionEventId) {
       super(dynamicOptionEventId);
    }

    public DynamicOptionEvent_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "DYN_OPT_EVENT_ID";
    }

    public String getEntityName() {
        return "dynamicOptionEvent";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    public Class<DynamicOptionEvent> getEntityInterface() {
        return DynamicOptionEvent.class;
    }

}
