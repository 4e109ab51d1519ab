package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class UsageSubscriptionCharacteristics_Gen
	extends AbstractEntityList<UsageSubscriptionCharacteristic> implements UsageSubscriptionCharacteristics
{
	public UsageSubscriptionCharacteristics_Gen(BusinessEntity owner, Set<UsageSubscriptionCharacteristic> theSet)
	{
		super(owner, theSet);
	}

	/**
	 * Get the UsageSubscription who owns this child entity list.
	 */
	public UsageSubscription getOwner()
	{
		return (UsageSubscription)(getAbstractOwner());
	}

	/**
	 * Add an element to the collection. By passing in the necessary id fields, it is possible to create DTOs and add
	 * them to a list in the parent's DTO, rather than starting with the child DTO.
	 */
	public UsageSubscriptionCharacteristic add(UsageSubscriptionCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId, Date effectiveDate)
	{
		// The owner part of the key always comes from this list's owner. Any id already in the DTO
		// is replaced.
		UsageSubscriptionCharacteristic_Id childId = new UsageSubscriptionCharacteristic_Id(getOwner().getId(),
			characteristicTypeId, effectiveDate);

		childDTO.setId(childId);

		UsageSubscriptionCharacteristic child = (UsageSubscriptionCharacteristic)(childDTO.newEntity());

		this.add(child);

		return child;
	}

	/**
	 * Add an element to the collection, taking the id fields from the id already set in the passed DTO.
	 */
	public UsageSubscriptionCharacteristic add(DataTransferObject dto)
	{
		// If the DTO has no id, type and date are passed as null, while the owner is still taken
		// from the list.
		UsageSubscriptionCharacteristic_DTO childDTO = (UsageSubscriptionCharacteristic_DTO)dto;
		UsageSubscriptionCharacteristic_Id passedChildId = childDTO.getId();

		return this.add(childDTO, ((passedChildId == null) ? null : passedChildId.getCharacteristicTypeId()),
			((passedChildId == null) ? null : passedChildId.getEffectiveDate()));
	}

	/**
	 * Add an element to the collection. This version of the add method works with the child entity. Override as
	 * necessary.
	 *
	 * @param child
	 */
	public boolean add(UsageSubscriptionCharacteristic child)
	{
		return safeAdd(child);
	}

	/**
	 * Remove an element from the collection. The element to remove is passed as an entity. Override as necessary.
	 *
	 * @param child
	 */
	public boolean remove(UsageSubscriptionCharacteristic child)
	{
		return safeRemove(child);
	}

	/**
	 * Remove an element from the collection. The element to remove is passed as an Id. Override as necessary.
	 *
	 * @param childId
	 */
	public boolean remove(UsageSubscriptionCharacteristic_Id childId)
	{
		// Resolves the entity from the id first, then removes it through safeRemove like the
		// entity overload.
		return remove((UsageSubscriptionCharacteristic)(childId.getEntity()));
	}

	public boolean remove(EntityId anId)
	{
		return remove((UsageSubscriptionCharacteristic)(anId.getEntity()));
	}

	/**
	 * Create a new, empty DTO of the correct type.
	 */
	public UsageSubscriptionCharacteristic_DTO newChildDTO()
	{
		// The DTO is created by the session current at call time.
		return (UsageSubscriptionCharacteristic_DTO)(SessionHolder.getSession()
			.createDTO(UsageSubscriptionCharacteristic.class));
	}
}
