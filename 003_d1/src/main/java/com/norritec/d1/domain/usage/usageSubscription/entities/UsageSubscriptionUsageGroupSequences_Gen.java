/*
 * Wraps a usage subscription's set of sequence entries as a typed entity list whose owner is that
 * subscription. New entries are created from DTOs. The add overloads build the composite id from a
 * usage group id and the owner's own id, create the entity from the DTO and insert it through
 * safeAdd. Removal by entity, by typed key or by generic id resolves to an entity and goes through
 * safeRemove.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

import java.util.Set;

@SuppressWarnings("all")
public class UsageSubscriptionUsageGroupSequences_Gen extends AbstractEntityList<UsageSubscriptionUsageGroupSequence> implements UsageSubscriptionUsageGroupSequences {

	/**
	 * Constructs a collection of child entities based on the specified detached relationship.
	 * 
	 * @param	owner	The owner of the relationship. 
	 * @param	theSet	A Java <code>Set</code> containing all the entities in the relationship.
	 */
	@SuppressWarnings("rawtypes")
	public UsageSubscriptionUsageGroupSequences_Gen(BusinessEntity owner, Set<UsageSubscriptionUsageGroupSequence> theSet) {

		super(owner, theSet);
	}
			
	public UsageSubscription getOwner() {
		return (UsageSubscription) getAbstractOwner();
	}	

	public UsageSubscriptionUsageGroupSequence add(
			UsageSubscriptionUsageGroupSequence_DTO childDTO, UsageGroup_Id usageGroupId) {

			// Any id already on the DTO is overwritten, so the subscription half of the key always
			// comes from this list's owner.
			UsageSubscriptionUsageGroupSequence_Id childId = new UsageSubscriptionUsageGroupSequence_Id(usageGroupId, getOwner().getId());
			childDTO.setId(childId);
			UsageSubscriptionUsageGroupSequence child = childDTO.newEntity();
			// The boolean returned by safeAdd is ignored; the created child is returned either
			// way.
			this.add(child);
			return child;	
	}

	public UsageSubscriptionUsageGroupSequence add(DataTransferObject dto) {

			UsageSubscriptionUsageGroupSequence_DTO childDTO = (UsageSubscriptionUsageGroupSequence_DTO) dto;
			UsageSubscriptionUsageGroupSequence_Id passedChildId = childDTO.getId();
			// Only the usage group part of a passed id is kept. A DTO with no id yields a null
			// usage group id.
			return add(childDTO, (passedChildId == null) ? null : passedChildId.getUsageGroupId()
			);
	}

	
	public boolean add(UsageSubscriptionUsageGroupSequence child) {

		return safeAdd(child);	
	}	
		
	public boolean remove(UsageSubscriptionUsageGroupSequence child) {

		return safeRemove(child);
	}
	
	public boolean remove(UsageSubscriptionUsageGroupSequence_Id key) {

		return remove((UsageSubscriptionUsageGroupSequence) key.getEntity());
	}
	
	public boolean remove(EntityId anId) {

		return remove((UsageSubscriptionUsageGroupSequence) anId.getEntity());
	}

	public UsageSubscriptionUsageGroupSequence_DTO newChildDTO() {

		return (UsageSubscriptionUsageGroupSequence_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionUsageGroupSequence.class);
	}
}
