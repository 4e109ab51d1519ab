/*
 * Factor child list of a settlement unit, following the same pattern as the dimension list but
 * keyed by a multi-variable factor id instead of a sequence number. Every add path ends in safeAdd
 * and every remove path ends in safeRemove.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id;

import java.util.Set;

public class SettlementUnitFactors_Gen extends AbstractEntityList<ValidMultiVariableFactor> implements
        SettlementUnitFactors {

	public SettlementUnitFactors_Gen(BusinessEntity owner, Set<ValidMultiVariableFactor> theSet) {
		super(owner, theSet);
	}

	public SettlementUnit getOwner() {
		return (SettlementUnit) getAbstractOwner();
	}

	public ValidMultiVariableFactor add(ValidMultiVariableFactor_DTO childDTO, MultiVariableFactor_Id multiVariableFactorCodeId) {
		// The child key combines the owner's id with the factor id and overwrites any id on the
		// DTO; the result of add is not checked before the child is returned.
		ValidMultiVariableFactor_Id childId = new ValidMultiVariableFactor_Id(getOwner().getId(), multiVariableFactorCodeId);
		childDTO.setId(childId);
		ValidMultiVariableFactor child = (ValidMultiVariableFactor) childDTO.newEntity();
		add(child);
		return child;
	}

	public ValidMultiVariableFactor add(DataTransferObject dto) {
		ValidMultiVariableFactor_DTO childDTO = (ValidMultiVariableFactor_DTO) dto;
		ValidMultiVariableFactor_Id passedChildId = childDTO.getId();
		// Takes the factor id from the DTO's own id when one is present, and otherwise passes
		// null.
		return add(childDTO, passedChildId == null ? null : passedChildId.getMultiVariableFactorCodeId());
	}

	public boolean add(ValidMultiVariableFactor child) {
		return safeAdd(child);
	}

	public boolean remove(ValidMultiVariableFactor child) {
		return safeRemove(child);
	}

	public boolean remove(ValidMultiVariableFactor_Id childId) {
		// Both id-based removes resolve the entity through getEntity first, then remove it by
		// entity.
		return remove((ValidMultiVariableFactor) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((ValidMultiVariableFactor) anId.getEntity());
	}

	public ValidMultiVariableFactor_DTO newChildDTO() {
		// Asks the current session for a fresh DTO of the child type.
		return (ValidMultiVariableFactor_DTO) SessionHolder.getSession().createDTO(ValidMultiVariableFactor.class);
	}
}
