/*
 * Concrete class that adds nothing to EventParticipationLogParameter_Gen.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

public class EventParticipationLogParameter_Impl extends EventParticipationLogParameter_Gen
{
}
