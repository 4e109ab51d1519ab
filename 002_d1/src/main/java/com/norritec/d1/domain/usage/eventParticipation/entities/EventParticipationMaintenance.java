/*
 * Concrete maintenance class adding nothing to its generated superclass.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

public class EventParticipationMaintenance extends EventParticipationMaintenance_Gen {
}
