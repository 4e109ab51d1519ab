/*
 * Implements a usage subscription's rate class list on the base entity list. A new child's key
 * combines the owner's id with an effective date. The key is written into the DTO, the entity is
 * created from it and added through safeAdd, and removals end in safeRemove.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class UsageSubscriptionUsageSubscriptionRateClass_Gen extends
		AbstractEntityList<UsageSubscriptionRateClass> implements
		UsageSubscriptionUsageSubscriptionRateClass {
	
	public UsageSubscriptionUsageSubscriptionRateClass_Gen(BusinessEntity owner, Set<UsageSubscriptionRateClass> theSet) {
		super(owner, theSet);
	}
	
	public UsageSubscription getOwner() {
		return (UsageSubscription) getAbstractOwner();
	}
	
	public UsageSubscriptionRateClass add(UsageSubscriptionRateClass_DTO childDTO, Date effectiveDate) {
		// The owner part of the key always comes from this list, whatever id the DTO held. For
		// example, owner id S and date D give key (S, D).
		UsageSubscriptionRateClass_Id childId = new UsageSubscriptionRateClass_Id(getOwner().getId(), effectiveDate);
		childDTO.setId(childId);
		UsageSubscriptionRateClass child = childDTO.newEntity();
		// The child is returned even if the add reports false.
		this.add(child);
		return child;
	}
	
	public UsageSubscriptionRateClass add(DataTransferObject dto) {
		UsageSubscriptionRateClass_DTO childDTO = (UsageSubscriptionRateClass_DTO) dto;
		UsageSubscriptionRateClass_Id passedChildId = childDTO.getId();
		// Only the effective date is reused from a passed key. With no id in the DTO, the new key
		// gets a null date.
		return this.add(childDTO, (passedChildId==null?null:passedChildId.getEffectiveDate()));
	}
	
	public boolean add(UsageSubscriptionRateClass child) {
		return safeAdd(child);
	}
	
	public boolean remove(UsageSubscriptionRateClass child) {
		return safeRemove(child);
	}

	public boolean remove(UsageSubscriptionRateClass_Id childId) {
		// Resolves the key to its entity, then removes through the entity-based path.
		return this.remove((UsageSubscriptionRateClass) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return this.remove((UsageSubscriptionRateClass) anId.getEntity());
	}

	public UsageSubscriptionRateClass_DTO newChildDTO() {
		return (UsageSubscriptionRateClass_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionRateClass.class);
	}

}
