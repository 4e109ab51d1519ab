/*
 * Implements the identifier list on top of AbstractEntityList, with the owner and backing set
 * supplied at construction. A new child is added by building its composite id from the owner's id
 * and an identifier type and writing that id into the DTO. The entity is then created from the DTO
 * and added through safeAdd. Removal by id first resolves the entity and then goes through
 * safeRemove.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;

import java.util.Set;

public class UsageSubscriptionQuantityTypeIdentifiers_Gen extends AbstractEntityList<UsageSubscriptionQuantityTypeIdentifier> implements
		UsageSubscriptionQuantityTypeIdentifiers {

	public UsageSubscriptionQuantityTypeIdentifiers_Gen(final BusinessEntity owner,
			final Set<UsageSubscriptionQuantityTypeIdentifier> theSet) {
		super(owner, theSet);
	}

	/**
	 * Returns the owner of this list.
	 */
	public UsageSubscriptionQuantityType getOwner() {

		return (UsageSubscriptionQuantityType) getAbstractOwner();
	}

	public UsageSubscriptionQuantityTypeIdentifier add(final UsageSubscriptionQuantityTypeIdentifier_DTO childDTO,
			UsageSubscriptionQuantityIdentifierTypeLookup usageSubscriptionQuantityIdentifierType) {
		final UsageSubscriptionQuantityTypeIdentifier_Id childId = new UsageSubscriptionQuantityTypeIdentifier_Id(getOwner().getId(),
				usageSubscriptionQuantityIdentifierType);

		// Any id already on the DTO is overwritten, so the identifier-type argument decides the
		// child's key.
		childDTO.setId(childId);
		final UsageSubscriptionQuantityTypeIdentifier child = childDTO.newEntity();

		this.add(child);

		return child;
	}

	public UsageSubscriptionQuantityTypeIdentifier add(final DataTransferObject dto) {
		final UsageSubscriptionQuantityTypeIdentifier_DTO childDTO = (UsageSubscriptionQuantityTypeIdentifier_DTO) dto;
		UsageSubscriptionQuantityTypeIdentifier_Id passedChildId = childDTO.getId();
		// The generic add reuses the identifier type from the DTO's own id; when the DTO has no
		// id, null is passed as the identifier type.
		return this.add(childDTO,
			passedChildId == null ? null : passedChildId.getUsageSubscriptionQuantityIdentifierType());
	}

	public boolean add(final UsageSubscriptionQuantityTypeIdentifier child) {
		return safeAdd(child);
	}

	public boolean remove(final UsageSubscriptionQuantityTypeIdentifier child) {
		return safeRemove(child);
	}

	public boolean remove(final UsageSubscriptionQuantityTypeIdentifier_Id childId) {
		// The id is resolved to its entity, so removal follows the same path as removing by
		// entity.
		return this.remove((UsageSubscriptionQuantityTypeIdentifier) childId.getEntity());
	}

	public boolean remove(final EntityId anId) {
		return this.remove((UsageSubscriptionQuantityTypeIdentifier) anId.getEntity());
	}

	public UsageSubscriptionQuantityTypeIdentifier_DTO newChildDTO() {
		// The DTO is created through the session currently held by SessionHolder.
		return (UsageSubscriptionQuantityTypeIdentifier_DTO) SessionHolder.getSession()
				.createDTO(UsageSubscriptionQuantityTypeIdentifier.class);
	}

}
