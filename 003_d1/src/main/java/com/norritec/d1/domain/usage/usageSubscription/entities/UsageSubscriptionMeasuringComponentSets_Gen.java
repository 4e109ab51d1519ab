/*
 * List backed by a set that the owner hands in. A DTO-based add builds the child's id from the
 * owner's id and the given relationship type, writes that id onto the DTO, creates the entity from
 * it and inserts it. Adds and removes of entities go through the inherited safeAdd and safeRemove,
 * and removes by id resolve the entity first.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentSetLookup;

import java.util.Set;

public class UsageSubscriptionMeasuringComponentSets_Gen extends AbstractEntityList<UsageSubscriptionMeasuringComponentSet> implements UsageSubscriptionMeasuringComponentSets {
	public UsageSubscriptionMeasuringComponentSets_Gen(BusinessEntity owner, Set<UsageSubscriptionMeasuringComponentSet> theSet) {
		super(owner, theSet);
	}

	@Override
	public UsageSubscription getOwner() {
		return (UsageSubscription) getAbstractOwner();
	}

	@Override
	public UsageSubscriptionMeasuringComponentSet add(UsageSubscriptionMeasuringComponentSet_DTO childDto, UsageSubscriptionMeasuringComponentSetLookup usMcsetRelType) {
		// Any id the DTO already had is replaced, so only the owner's id and the relationship type
		// passed here count.
		UsageSubscriptionMeasuringComponentSet_Id childId = new UsageSubscriptionMeasuringComponentSet_Id(getOwner().getId(), usMcsetRelType);

		childDto.setId(childId);

		UsageSubscriptionMeasuringComponentSet child = childDto.newEntity();

		add(child);

		return child;
	}


	@Override
	public UsageSubscriptionMeasuringComponentSet add(DataTransferObject dto) {
		UsageSubscriptionMeasuringComponentSet_DTO childDto = (UsageSubscriptionMeasuringComponentSet_DTO) dto;

		// The untyped add keeps only the relationship type from the DTO's own id; a DTO with no id
		// passes null as the type.
		UsageSubscriptionMeasuringComponentSet_Id passedChildId = childDto.getId();

		return add(childDto, passedChildId == null ? null : passedChildId.getUsMcsetRelType());
	}

	@Override
	public boolean add(UsageSubscriptionMeasuringComponentSet usageSubscriptionMeasuringComponentSet) {
		return safeAdd(usageSubscriptionMeasuringComponentSet);
	}


	@Override
	public boolean remove(UsageSubscriptionMeasuringComponentSet usageSubscriptionMeasuringComponentSet) {
		return safeRemove(usageSubscriptionMeasuringComponentSet);
	}

	@Override
	public boolean remove(UsageSubscriptionMeasuringComponentSet_Id usageSubscriptionMeasuringComponentSetId) {
			// The id is resolved to its entity, so removal by id takes the same safeRemove path as
			// removal by entity.
			return remove((UsageSubscriptionMeasuringComponentSet) usageSubscriptionMeasuringComponentSetId.getEntity());
	}


	public boolean remove(EntityId anId) {
		return remove((UsageSubscriptionMeasuringComponentSet) anId.getEntity());
	}


	@Override
	public UsageSubscriptionMeasuringComponentSet_DTO newChildDTO() {
		// The DTO comes from the session held by SessionHolder, so a session must be available
		// when this is called.
		return (UsageSubscriptionMeasuringComponentSet_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionMeasuringComponentSet.class);
	}


}
