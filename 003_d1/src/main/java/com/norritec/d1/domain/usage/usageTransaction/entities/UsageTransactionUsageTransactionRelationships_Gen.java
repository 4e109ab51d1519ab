/*
 * Implements the relationship child list on the framework's entity list for one owning usage
 * transaction. Adding from a DTO builds the child id from the owner's id and the given
 * relationship type, sets that id on the DTO, creates the entity from the DTO and adds it to the
 * set through safeAdd. Removing by id loads the entity first and then removes it through
 * safeRemove.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;

import java.util.Set;

public class UsageTransactionUsageTransactionRelationships_Gen extends AbstractEntityList<UsageTransactionRelationship> implements UsageTransactionUsageTransactionRelationships {
	public UsageTransactionUsageTransactionRelationships_Gen(BusinessEntity owner, Set<UsageTransactionRelationship> theSet) {
		super(owner,theSet);
	}
	public UsageTransaction getOwner() {
		return (UsageTransaction)getAbstractOwner();
	}
	public UsageTransactionRelationship add(UsageTransactionRelationship_DTO childDTO, UsageRelationshipTypeLookup usageRelationshipType) {
		// The owner's id together with the relationship type forms the child's key, so the type is
		// part of the row's identity rather than an ordinary field.
		UsageTransactionRelationship_Id childId = new UsageTransactionRelationship_Id(getOwner().getId(), usageRelationshipType );
		childDTO.setId(childId);
		UsageTransactionRelationship child = childDTO.newEntity();
		add(child);
		return child;
	}
	public UsageTransactionRelationship add(DataTransferObject dto) {
		UsageTransactionRelationship_DTO childDTO = (UsageTransactionRelationship_DTO)dto;

	UsageTransactionRelationship_Id passedChildId = childDTO.getId();
		// Copies the relationship type from an id already set on the DTO. When the DTO has no id,
		// null is passed as the type.
		return add(childDTO, passedChildId == null?null:passedChildId.getUsageRelationshipType());
	}
	public boolean add(UsageTransactionRelationship child) {
		return safeAdd(child);
	}
	public boolean remove(UsageTransactionRelationship child){
		return safeRemove(child);
	}
	public boolean remove(UsageTransactionRelationship_Id childId) {
		// The id is resolved to its entity here, so removal works on the loaded row and not on the
		// id alone.
		return remove(childId.getEntity());
	}
	public boolean remove(EntityId anId) {
		return remove((UsageTransactionRelationship) anId.getEntity());
	}
	public UsageTransactionRelationship_DTO newChildDTO() {
		// The DTO comes from the current session and is not part of this list until it is passed
		// to add.
		return (UsageTransactionRelationship_DTO)SessionHolder.getSession().createDTO(UsageTransactionRelationship.class);
	}
}
