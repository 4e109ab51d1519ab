/*
 * Declares the typed collection of characteristic children owned by one usage subscription market
 * participant. A child can be added as a ready entity, or from a DTO plus the characteristic type
 * id and effective date that complete its key.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface UsageSubscriptionMarketParticipantCharacteristics extends SimpleEntityList<UsageSubscriptionMarketParticipantCharacteristic>{
	public UsageSubscriptionMarketParticipant getOwner();
	public UsageSubscriptionMarketParticipantCharacteristic_DTO newChildDTO();
	/**
	 * In UsageSubscriptionMarketParticipantCharacteristics_Gen, the participant part of the key
	 * comes from getOwner().
	 */
	public UsageSubscriptionMarketParticipantCharacteristic add(UsageSubscriptionMarketParticipantCharacteristic_DTO childDTO,CharacteristicType_Id characteristicTypeId,Date effectiveDate);
	public boolean add(UsageSubscriptionMarketParticipantCharacteristic child);
	public boolean remove(UsageSubscriptionMarketParticipantCharacteristic child);
	public boolean remove(UsageSubscriptionMarketParticipantCharacteristic_Id childId);
}
