/*
 * Concrete log entity that adds nothing, so it behaves exactly as EventParticipationLog_Gen does.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

public class EventParticipationLog_Impl extends EventParticipationLog_Gen {
}
