/*
 * Contract for the list of characteristics owned by one completion event. It covers creating child
 * DTOs, adding either a built entity or a DTO keyed by characteristic type and sequence, and
 * removing a child by entity or by id.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public abstract interface CompletionEventCharacteristics extends
		SimpleEntityList<CompletionEventCharacteristic> {

	abstract CompletionEvent getOwner();

	
	public CompletionEventCharacteristic_DTO newChildDTO();

	
	/**
	 * The caller supplies only the type and sequence. The owning event provides the rest of the
	 * child's key.
	 */
	public CompletionEventCharacteristic add(
			CompletionEventCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId,
			BigInteger sequence);

	public abstract boolean add(CompletionEventCharacteristic child);

	public abstract boolean remove(CompletionEventCharacteristic child);

	public abstract boolean remove(
			CompletionEventCharacteristic_Id childId);
}
