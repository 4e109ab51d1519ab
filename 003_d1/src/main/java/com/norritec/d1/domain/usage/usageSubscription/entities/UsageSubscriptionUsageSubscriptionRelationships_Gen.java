/*
 * Implements a usage subscription's relationship list on the base entity list. A child's key is
 * built from the owner's id and a relationship type lookup rather than a date. The key is written
 * into the DTO, the entity is created from it and passed to safeAdd. Removal by key or by generic
 * id resolves the entity first and goes through safeRemove.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup;

import java.util.Set;

public class UsageSubscriptionUsageSubscriptionRelationships_Gen extends
		AbstractEntityList<UsageSubscriptionRelationship> implements
		UsageSubscriptionUsageSubscriptionRelationships {
	
	public UsageSubscriptionUsageSubscriptionRelationships_Gen(BusinessEntity owner, Set<UsageSubscriptionRelationship> theSet) {
		super(owner, theSet);
	}
	
	public UsageSubscription getOwner() {
		return (UsageSubscription) getAbstractOwner();
	}
	
	public UsageSubscriptionRelationship add(UsageSubscriptionRelationship_DTO childDTO, UsageSubscriptionRelationshipTypeLookup usageSubscriptionRelationshipType) {
		// Any id already in the DTO is replaced, so the owner part of the key always comes from
		// this list. For example, owner S with type R gives key (S, R).
		UsageSubscriptionRelationship_Id childId = new UsageSubscriptionRelationship_Id(getOwner().getId(), usageSubscriptionRelationshipType);
		childDTO.setId(childId);
		UsageSubscriptionRelationship child = childDTO.newEntity();
		// The add result is not checked; the new child is returned anyway.
		this.add(child);
		return child;
	}
	
	public UsageSubscriptionRelationship add(DataTransferObject dto) {
		UsageSubscriptionRelationship_DTO childDTO = (UsageSubscriptionRelationship_DTO) dto;
		UsageSubscriptionRelationship_Id passedChildId = childDTO.getId();
		// Only the relationship type of a passed key is kept. A DTO without an id gives a null
		// type in the new key.
		return this.add(childDTO, (passedChildId==null?null:passedChildId.getUsageSubscriptionRelationshipType()));
	}
	
	public boolean add(UsageSubscriptionRelationship child) {
		return safeAdd(child);
	}
	
	public boolean remove(UsageSubscriptionRelationship child) {
		return safeRemove(child);
	}

	public boolean remove(UsageSubscriptionRelationship_Id childId) {
		return this.remove((UsageSubscriptionRelationship) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		// Accepts any entity id, but the resolved entity is cast to a relationship before removal.
		return this.remove((UsageSubscriptionRelationship) anId.getEntity());
	}

	public UsageSubscriptionRelationship_DTO newChildDTO() {
		return (UsageSubscriptionRelationship_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionRelationship.class);
	}

}
