/*
 * Concrete, instantiable form of EventParticipation_Gen; it adds no members and relies wholly on
 * inherited behaviour.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

public class EventParticipation_Impl extends com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_Gen {
    
    
        // Default constructor
    public EventParticipation_Impl() {
        super();
    }

}
