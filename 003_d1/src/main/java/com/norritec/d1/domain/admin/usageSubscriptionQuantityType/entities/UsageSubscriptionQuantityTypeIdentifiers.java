/*
 * Typed list of the identifier entities owned by one usage subscription quantity type, with add
 * and remove by entity or id and a factory for a child DTO.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;

public interface UsageSubscriptionQuantityTypeIdentifiers extends
		SimpleEntityList<UsageSubscriptionQuantityTypeIdentifier> {

	public com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType getOwner();

	/**
	 * Create a DTO, suitable for passing to the add method, to create an entity for the owner of this list.
	 */
	public UsageSubscriptionQuantityTypeIdentifier_DTO newChildDTO();

	/**
	 * The given identifier type, together with the owner, forms the new child's id.
	 */
	public UsageSubscriptionQuantityTypeIdentifier add(UsageSubscriptionQuantityTypeIdentifier_DTO childDTO,
		UsageSubscriptionQuantityIdentifierTypeLookup usageSubscriptionQuantityIdentifierType);

	public boolean add(
			com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityTypeIdentifier child);

	public boolean remove(
			com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityTypeIdentifier child);

	/**
	 * Removes the child that the given composite id refers to.
	 */
	public boolean remove(UsageSubscriptionQuantityTypeIdentifier_Id childId);
}
