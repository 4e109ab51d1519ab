package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * Characteristics owned by one usage subscription type. The add that takes a DTO builds the child
 * id from the owner's id, a characteristic type and a sequence.
 */
public interface UsageSubscriptionTypeCharacteristics extends SimpleEntityList<UsageSubscriptionTypeCharacteristic> {

	/** Invoked to retrieve the owner of this list */
	public UsageSubscriptionType getOwner();

	/** Creates and returns a new child DTO of type UsageSubscriptionTypeCharacteristic. */
	public UsageSubscriptionTypeCharacteristic_DTO newChildDTO();

	/** Creates a new child entity from a DTO. */
	public UsageSubscriptionTypeCharacteristic add(UsageSubscriptionTypeCharacteristic_DTO childDTO,CharacteristicType_Id characteristicTypeId, BigInteger sequence);

	/** Adds a new child entity. Returns true if the entity is added successfully. */
	public boolean add(UsageSubscriptionTypeCharacteristic child);

	/** Removes a child entity. Returns true if the item is removed successfully. */
	public boolean remove(UsageSubscriptionTypeCharacteristic child);

	/** Removes a child entity. Returns true if the item is removed successfully. */
	public boolean remove(UsageSubscriptionTypeCharacteristic_Id childId);

}
