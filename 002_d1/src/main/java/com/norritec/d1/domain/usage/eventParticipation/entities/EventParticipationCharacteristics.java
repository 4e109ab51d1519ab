/*
 * Defines the list of characteristics owned by one event participation, with adding and removing
 * by entity or by id, and a factory for blank child DTOs.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface EventParticipationCharacteristics extends SimpleEntityList<EventParticipationCharacteristic> {
	
	public EventParticipation getOwner();
	
	public EventParticipationCharacteristic_DTO newChildDTO();
	
	/**
	 * Takes only the characteristic type and sequence; the composite id's third part, the event
	 * participation, matches the list's single owner.
	 */
	public EventParticipationCharacteristic add(EventParticipationCharacteristic_DTO dto, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
	
	public boolean add(EventParticipationCharacteristic toAdd);
	
	public boolean remove(EventParticipationCharacteristic toRemove);
	
	public boolean remove(EventParticipationCharacteristic_Id toRemoveId);
	
}
