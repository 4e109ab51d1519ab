/*
 * Implements the period child list on top of the framework's entity list, which holds the owning
 * usage transaction and its set of periods. To create a period, the caller gets a DTO from
 * newChildDTO and passes it in with a sequence number. The list builds the child id from the
 * owner's id and that number, stamps the id on the DTO, turns the DTO into an entity and adds it
 * to the set. Removal by id first loads the entity and then removes it from the set.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class UsageTransactionUsageTransactionPeriods_Gen extends AbstractEntityList<UsageTransactionPeriod> implements UsageTransactionUsageTransactionPeriods {
	public UsageTransactionUsageTransactionPeriods_Gen(BusinessEntity owner, Set<UsageTransactionPeriod> theSet) {
		super(owner,theSet);
	}
	public UsageTransaction getOwner() {
		return (UsageTransaction)getAbstractOwner();
	}
	public UsageTransactionPeriod add(UsageTransactionPeriod_DTO childDTO, BigInteger periodSequenceNumber) {
		// The id must be set on the DTO before newEntity is called, because the entity is created
		// from the DTO's current state.
		UsageTransactionPeriod_Id childId = new UsageTransactionPeriod_Id(getOwner().getId(), periodSequenceNumber );
		childDTO.setId(childId);
		UsageTransactionPeriod child = childDTO.newEntity();
		add(child);
		return child;
	}
	public UsageTransactionPeriod add(DataTransferObject dto) {
		UsageTransactionPeriod_DTO childDTO = (UsageTransactionPeriod_DTO)dto;

	UsageTransactionPeriod_Id passedChildId = childDTO.getId();
		// Reuses the sequence number from an id already on the DTO. If the DTO has no id, null is
		// passed as the sequence.
		return add(childDTO, passedChildId == null?null:passedChildId.getPeriodSequenceNumber());
	}
	public boolean add(UsageTransactionPeriod child) {
		return safeAdd(child);
	}
	public boolean remove(UsageTransactionPeriod child){
		return safeRemove(child);
	}
	public boolean remove(UsageTransactionPeriod_Id childId) {
		return remove(childId.getEntity());
	}
	public boolean remove(EntityId anId) {
		// The id is resolved to its entity and cast, so it must identify a period row.
		return remove((UsageTransactionPeriod) anId.getEntity());
	}
	public UsageTransactionPeriod_DTO newChildDTO() {
		return (UsageTransactionPeriod_DTO)SessionHolder.getSession().createDTO(UsageTransactionPeriod.class);
	}
}
