/*
 * Persistence-side string key for an event participation, reporting the same column name,
 * 14-character size and entity name as EventParticipation_Id.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

public class EventParticipation_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOStringId {
    
    public static final int FIELD_SIZE = 14;

    /**
     * Creates a new ID instance with the given value.
     */
    public EventParticipation_POJO_Id(java.lang.String id) {
        super(id);
    }

    public String getFieldName() {
        return "EVENT_PARTICIPATION_ID";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }
    
    public String getEntityName() {
        return "eventParticipation";
    }
    
    /**
     * Names the matching simple id class, linking this wrapper to its typed counterpart.
     */
    public String getSimpleIdClassName() {
        return "EventParticipation_Id";
    }
    
}
