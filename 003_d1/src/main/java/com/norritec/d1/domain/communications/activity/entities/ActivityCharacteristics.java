/*
 * Declares the collection of an activity's characteristics: access to the owning activity,
 * creation of a child DTO, adding a child from a DTO with a characteristic type and sequence, and
 * adding or removing a child by entity or id.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface ActivityCharacteristics
		extends
			SimpleEntityList<ActivityCharacteristic> {
	public Activity getOwner();

	public ActivityCharacteristic_DTO newChildDTO();

	public ActivityCharacteristic add(ActivityCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence);

	public boolean add(ActivityCharacteristic child);

	public boolean remove(ActivityCharacteristic child);

	public boolean remove(ActivityCharacteristic_Id childId);
}
