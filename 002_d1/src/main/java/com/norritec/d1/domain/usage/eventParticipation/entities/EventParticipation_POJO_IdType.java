/*
 * Hibernate type that maps a key column to EventParticipation_POJO_Id, wrapping each raw key
 * string through getId.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

public class EventParticipation_POJO_IdType extends
        com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType {

    public Class returnedClass() {
        return EventParticipation_POJO_Id.class;
    }

    protected com.norritec.base.api.datatypes.HibernatePOJOStringId getId(
        java.lang.String key) {
        return new EventParticipation_POJO_Id(key);
    }
}
