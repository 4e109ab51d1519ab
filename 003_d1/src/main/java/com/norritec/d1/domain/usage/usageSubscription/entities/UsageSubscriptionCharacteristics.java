package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * Child entity list of the characteristics owned by a usage subscription.
 */

public interface UsageSubscriptionCharacteristics extends SimpleEntityList<UsageSubscriptionCharacteristic>
{
	/**
	 * Get the UsageSubscription who owns this child entity list.
	 */
	public UsageSubscription getOwner();

	/**
	 * Create a new, empty DTO of the correct type.
	 */
	public UsageSubscriptionCharacteristic_DTO newChildDTO();

	/**
	 * Add an element to the collection. By passing in the necessary id fields, it is possible to create DTOs and add
	 * them to a list in the parent's DTO, rather than starting with the child DTO.
	 */
	public UsageSubscriptionCharacteristic add(UsageSubscriptionCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId, Date effectiveDate);

	/**
	 * Add an element to the collection. This version of the add method works with the child entity. Override as
	 * necessary.
	 *
	 * @param child
	 */
	public boolean add(UsageSubscriptionCharacteristic child);

	/**
	 * Remove an element from the collection. The element to remove is passed as an entity. Override as necessary.
	 *
	 * @param child
	 */
	public boolean remove(UsageSubscriptionCharacteristic child);

	/**
	 * Remove an element from the collection. The element to remove is passed as an Id. Override as necessary.
	 *
	 * @param childId
	 */
	public boolean remove(UsageSubscriptionCharacteristic_Id childId);
}
