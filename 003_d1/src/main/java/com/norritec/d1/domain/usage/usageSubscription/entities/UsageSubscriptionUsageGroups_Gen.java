/*
 * Implements a usage subscription's usage group list on the base entity list. Adding from a DTO
 * builds the child key from the owner's id and an effective date-time, writes it into the DTO,
 * creates the entity and passes it to safeAdd. Removal by key resolves the key to its entity and
 * goes through safeRemove.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class UsageSubscriptionUsageGroups_Gen extends
		AbstractEntityList<UsageSubscriptionUsageGroup> implements
		UsageSubscriptionUsageGroups {
	
	public UsageSubscriptionUsageGroups_Gen(BusinessEntity owner, Set<UsageSubscriptionUsageGroup> theSet) {
		super(owner, theSet);
	}
	
	public UsageSubscription getOwner() {
		return (UsageSubscription) getAbstractOwner();
	}
	
	public UsageSubscriptionUsageGroup add(UsageSubscriptionUsageGroup_DTO childDTO, DateTime effectiveDateTime) {
		// Any id already in the DTO is overwritten, so the owner part of the key always comes from
		// this list. For example, owner id S and date-time T give key (S, T).
		UsageSubscriptionUsageGroup_Id childId = new UsageSubscriptionUsageGroup_Id(getOwner().getId(), effectiveDateTime);
		childDTO.setId(childId);
		UsageSubscriptionUsageGroup child = childDTO.newEntity();
		// The boolean from add is ignored; the created child is returned either way.
		this.add(child);
		return child;
	}
	
	public UsageSubscriptionUsageGroup add(DataTransferObject dto) {
		UsageSubscriptionUsageGroup_DTO childDTO = (UsageSubscriptionUsageGroup_DTO) dto;
		UsageSubscriptionUsageGroup_Id passedChildId = childDTO.getId();
		// Only the effective date-time of a passed key is kept. A DTO without an id yields a null
		// date-time in the new key.
		return this.add(childDTO, (passedChildId==null?null:passedChildId.getEffectiveDateTime()));
	}
	
	public boolean add(UsageSubscriptionUsageGroup child) {
		return safeAdd(child);
	}
	
	public boolean remove(UsageSubscriptionUsageGroup child) {
		return safeRemove(child);
	}

	public boolean remove(UsageSubscriptionUsageGroup_Id childId) {
		// The key is first resolved to its entity, so removal takes the same entity-based path.
		return this.remove((UsageSubscriptionUsageGroup) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return this.remove((UsageSubscriptionUsageGroup) anId.getEntity());
	}

	public UsageSubscriptionUsageGroup_DTO newChildDTO() {
		return (UsageSubscriptionUsageGroup_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionUsageGroup.class);
	}

}
