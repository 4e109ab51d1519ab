/*
 * Dimension child list of a settlement unit built on AbstractEntityList. Every add path ends in
 * safeAdd and every remove path ends in safeRemove, and a DTO-based add first gives the child a
 * composite id made of the owner's id and the sequence number.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class SettlementUnitDimensions_Gen extends AbstractEntityList<SettlementUnitDimension> implements
		SettlementUnitDimensions {

	public SettlementUnitDimensions_Gen(BusinessEntity owner, Set<SettlementUnitDimension> theSet) {
		super(owner, theSet);
	}

	public SettlementUnit getOwner() {
		return (SettlementUnit) getAbstractOwner();
	}

	public SettlementUnitDimension add(SettlementUnitDimension_DTO childDTO, BigInteger dimensionSeqNo) {
		// Any id already on the DTO is replaced before the entity is created; the boolean from add
		// is not checked, so the child is returned either way.
		SettlementUnitDimension_Id childId = new SettlementUnitDimension_Id(getOwner().getId(), dimensionSeqNo);
		childDTO.setId(childId);
		SettlementUnitDimension child = (SettlementUnitDimension) childDTO.newEntity();
		add(child);
		return child;
	}

	public SettlementUnitDimension add(DataTransferObject dto) {
		SettlementUnitDimension_DTO childDTO = (SettlementUnitDimension_DTO) dto;
		SettlementUnitDimension_Id passedChildId = childDTO.getId();
		// Reuses the sequence number from the DTO's own id, or passes null when the DTO has no id.
		return add(childDTO, passedChildId == null ? null : passedChildId.getDimensionSeqNo());
	}

	public boolean add(SettlementUnitDimension child) {
		return safeAdd(child);
	}

	public boolean remove(SettlementUnitDimension child) {
		return safeRemove(child);
	}

	public boolean remove(SettlementUnitDimension_Id childId) {
		// Resolves the id to its entity through getEntity, then removes that entity.
		return remove((SettlementUnitDimension) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((SettlementUnitDimension) anId.getEntity());
	}

	public SettlementUnitDimension_DTO newChildDTO() {
		// Asks the current session for a fresh DTO of the child type.
		return (SettlementUnitDimension_DTO) SessionHolder.getSession().createDTO(SettlementUnitDimension.class);
	}
}
