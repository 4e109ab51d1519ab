package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class UsageSubscriptionQuantityLogs_Gen extends AbstractEntityList<UsageSubscriptionQuantityLog>
		implements UsageSubscriptionQuantityLogs {
	
	public UsageSubscriptionQuantityLogs_Gen(BusinessEntity owner, Set<UsageSubscriptionQuantityLog> theSet) {
		
		super(owner, theSet);
	}
	
	/**
	 * Does not create, add or remove anything.  Goal is purely to retrieve the owner of this list.
	 */
	public UsageSubscriptionQuantity getOwner() {
		
		return (UsageSubscriptionQuantity) getAbstractOwner();
	}
	
	/**
	 * Creates, adds and (if necessary), assigns the correct parent or child keys for the DTO.
	 */
	public UsageSubscriptionQuantityLog add(UsageSubscriptionQuantityLog_DTO childDTO, 
			BigInteger sequence) {
		
		// The child id is always built from the owner's id and the given sequence, replacing any
		// id already on the DTO.
		UsageSubscriptionQuantityLog_Id childId 
			= new UsageSubscriptionQuantityLog_Id(getOwner().getId(), sequence);
		childDTO.setId(childId);
		// The entity is created from the DTO first and only then added to this list.
		UsageSubscriptionQuantityLog child = childDTO.newEntity();
		add(child);
		return child;
	}
	
	/**
	 * Creates, adds and (if necessary), assigns the correct parent or child keys for the DTO.
	 */
	public UsageSubscriptionQuantityLog add(DataTransferObject dto) {
		
		UsageSubscriptionQuantityLog_DTO childDTO = (UsageSubscriptionQuantityLog_DTO) dto;
		
		// The generic add keeps the sequence from the DTO's own id. A DTO without an id passes a
		// null sequence.
		UsageSubscriptionQuantityLog_Id passedChildId = (UsageSubscriptionQuantityLog_Id) childDTO
				.getId();
		
		return add(childDTO,
				passedChildId == null ? null : passedChildId.getSequence());
	}
	
	public boolean add(UsageSubscriptionQuantityLog newEntity) {
		
		return safeAdd(newEntity);
	}
	
	public boolean remove(UsageSubscriptionQuantityLog oldEntity) {
		
		return safeRemove(oldEntity);
	}
	
	public boolean remove(UsageSubscriptionQuantityLog_Id entityId) {
		
		// The id is resolved to its entity first, then removed like any other entity.
		return remove((UsageSubscriptionQuantityLog) entityId.getEntity());
	}
	
	public boolean remove(EntityId anId) {
		return remove((UsageSubscriptionQuantityLog) anId.getEntity());
	}
	
	/**
	 * Does not create, add or remove anything.  Goal is purely to create an empty DTO for a new child.
	 */
	public UsageSubscriptionQuantityLog_DTO newChildDTO() {
		
		// The empty DTO comes from the current session.
		return (UsageSubscriptionQuantityLog_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionQuantityLog.class);
	}
}
