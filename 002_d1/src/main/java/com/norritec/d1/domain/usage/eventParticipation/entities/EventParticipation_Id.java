package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.datatypes.StringId;

public class EventParticipation_Id extends StringId<EventParticipation> {
    
    /**
     * The key width is 14. EventParticipation_POJO_Id repeats this value, and the two must stay
     * equal.
     */
    public static final int FIELD_SIZE = 14;
    /**
     * Instance representing a null id.
     */
    public static final EventParticipation_Id NULL = 
        new EventParticipation_Id( "" );
 
    /**
     * Creates a new ID instance with the given value.
     */
    public EventParticipation_Id( java.lang.String id ) {
        super(id);
    }
    
    /**
     * Creates an Id from a list of key values.
     */
    public EventParticipation_Id( java.util.Map valuePairs ) {
        super( valuePairs );
    }


     
    /**
     * Get the name of the single key field for this id
     */
    public String getFieldName() {
        // This column name and the entity name below must match the strings in
        // EventParticipation_POJO_Id.
        return "EVENT_PARTICIPATION_ID";
    }

    /**
     * Get the name of the entity that this id is for
     */
    public String getEntityName() {
        return "eventParticipation";
    }

    /**
     * Get the size of the key field for this id
     */
    public int fieldSize() {
        return FIELD_SIZE;
    }
    
    /**
     * Get the UserType definition for the Id
     */
    protected Class getUserTypeClass() {
        // Maps the key through StringIdType when the id is persisted.
        return com.norritec.base.support.hibernatetypes.StringIdType.class;
    }
    
    public Class<EventParticipation> getEntityInterface() {
        return EventParticipation.class;
    }
}
