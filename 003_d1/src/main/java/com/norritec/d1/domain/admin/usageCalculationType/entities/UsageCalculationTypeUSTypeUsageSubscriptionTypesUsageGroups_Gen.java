/*
 * Child list of usage-group entries owned by a UsageCalculationTypeUSType, backed by a set handed
 * in by the owner. New children come from DTOs. The list builds each child's composite id from the
 * owner's id plus a sequence, lets the DTO create the entity, then adds it through the base
 * class's safeAdd. Removal by id resolves the entity first and then goes through safeRemove.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups_Gen extends
        AbstractEntityList<UsageCalculationTypeUSTypeUsageGroup> implements
        UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups {

	public UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups_Gen(BusinessEntity owner, Set<UsageCalculationTypeUSTypeUsageGroup> theSet) {
		super(owner, theSet);
	}

	public UsageCalculationTypeUSType getOwner() {
		return (UsageCalculationTypeUSType)getAbstractOwner();
	}

	public UsageCalculationTypeUSTypeUsageGroup add(UsageCalculationTypeUSTypeUsageGroup_DTO childDTO, BigInteger sequence) {

		// The id always uses this list's owner id, whatever the DTO carried; for owner id X and
		// sequence 3 the child id is (X, 3).
		UsageCalculationTypeUSTypeUsageGroup_Id childId = new UsageCalculationTypeUSTypeUsageGroup_Id(this.getOwner().getId(), sequence);
		childDTO.setId(childId);
		UsageCalculationTypeUSTypeUsageGroup child = childDTO.newEntity();
		this.add(child);

		return child;


	}
	public UsageCalculationTypeUSTypeUsageGroup add(DataTransferObject dto) {
		UsageCalculationTypeUSTypeUsageGroup_DTO childDTO = (UsageCalculationTypeUSTypeUsageGroup_DTO) dto;
		UsageCalculationTypeUSTypeUsageGroup_Id passedChildId = childDTO.getId();
		// Only the sequence of a passed id is kept; with no id, the sequence passed on is null.
		return this.add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
	}

	public boolean add(UsageCalculationTypeUSTypeUsageGroup obj) {
	    return safeAdd(obj);
	}

	public boolean remove(UsageCalculationTypeUSTypeUsageGroup obj) {
	    return safeRemove(obj);
	}

	public boolean remove(UsageCalculationTypeUSTypeUsageGroup_Id objId) {
		return this.remove((UsageCalculationTypeUSTypeUsageGroup)objId.getEntity());
	}

	public boolean remove(EntityId objId) {
		return this.remove((UsageCalculationTypeUSTypeUsageGroup)objId.getEntity());
	}
	
	public UsageCalculationTypeUSTypeUsageGroup_DTO newChildDTO() {
		return (UsageCalculationTypeUSTypeUsageGroup_DTO) SessionHolder.getSession().createDTO(UsageCalculationTypeUSTypeUsageGroup.class);
	}
}
