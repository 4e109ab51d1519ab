/*
 * Keeps the set of valid usage group child rows owned by a usage subscription type, on top of
 * AbstractEntityList. Adding from a DTO builds the child's composite id from the owner's id plus a
 * usage group id, turns the DTO into an entity, and puts it in the set through safeAdd. Removals
 * by entity or by id first resolve the entity and then go through safeRemove. newChildDTO gives
 * callers an empty DTO from the current session to fill before they call add.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

import java.util.Set;

public class UsageSubscriptionTypeValidUsageGroups_Gen extends AbstractEntityList<UsageSubscriptionTypeValidUsageGroup>
implements UsageSubscriptionTypeValidUsageGroups {
	
	public UsageSubscriptionTypeValidUsageGroups_Gen(BusinessEntity owner, Set<UsageSubscriptionTypeValidUsageGroup> theSet) {
		super(owner, theSet);
	}
	
	public UsageSubscriptionType getOwner() {
		return (UsageSubscriptionType) getAbstractOwner();
	}
	
	/**
	 * The DTO's own id is overwritten, so the owner part always comes from getOwner() whatever the
	 * caller set. The id must be set before newEntity() so that the entity is created with it.
	 */
	public UsageSubscriptionTypeValidUsageGroup add(UsageSubscriptionTypeValidUsageGroup_DTO childDTO, UsageGroup_Id usageGroupId) {
		UsageSubscriptionTypeValidUsageGroup_Id childId = new UsageSubscriptionTypeValidUsageGroup_Id(getOwner().getId(), usageGroupId);
		childDTO.setId(childId);
		UsageSubscriptionTypeValidUsageGroup child = childDTO.newEntity();
		add(child);
		return child;
	}
	
	public UsageSubscriptionTypeValidUsageGroup add(DataTransferObject dto) {
		UsageSubscriptionTypeValidUsageGroup_DTO childDTO = (UsageSubscriptionTypeValidUsageGroup_DTO) dto;
		
		UsageSubscriptionTypeValidUsageGroup_Id passedChildId = childDTO.getId();
		// A DTO without an id passes a null usage group id, which goes into the new composite id
		// as it is.
		return add(childDTO, passedChildId == null ? null : passedChildId.getUsageGroupId());
	}
	
	public boolean add(UsageSubscriptionTypeValidUsageGroup child) {
		return safeAdd(child);
	}
	
	public boolean remove(UsageSubscriptionTypeValidUsageGroup child) {
		return safeRemove(child);
	}
	
	public boolean remove(UsageSubscriptionTypeValidUsageGroup_Id childId) {
		// The entity is resolved through the id; if getEntity returns an object of another type,
		// the cast throws ClassCastException.
		return remove((UsageSubscriptionTypeValidUsageGroup) childId.getEntity());
	}
	
	public boolean remove(EntityId anId) {
		return remove((UsageSubscriptionTypeValidUsageGroup) anId.getEntity());
	}
	
	public UsageSubscriptionTypeValidUsageGroup_DTO newChildDTO() {
		return (UsageSubscriptionTypeValidUsageGroup_DTO) SessionHolder.getSession().createDTO(
			UsageSubscriptionTypeValidUsageGroup.class);
	}
}
