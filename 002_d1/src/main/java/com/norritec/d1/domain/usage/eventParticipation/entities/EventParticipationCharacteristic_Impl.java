/*
 * Adds nothing to its base, so each inherited accessor still throws until overridden.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

public class EventParticipationCharacteristic_Impl extends EventParticipationCharacteristic_Gen {
}
