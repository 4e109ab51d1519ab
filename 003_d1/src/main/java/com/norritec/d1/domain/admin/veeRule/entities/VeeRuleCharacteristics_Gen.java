/*
 * Implements a VEE rule's characteristic collection on top of AbstractEntityList, using the owner
 * and backing set given to the constructor. Adding from a DTO builds the child key from the
 * owner's id plus the given characteristic type and sequence, creates the entity from the DTO and
 * inserts it through safeAdd. Removing by key first loads the entity and then calls safeRemove.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class VeeRuleCharacteristics_Gen extends AbstractEntityList<VeeRuleCharacteristic> implements
	VeeRuleCharacteristics {

	public VeeRuleCharacteristics_Gen(BusinessEntity owner, Set<VeeRuleCharacteristic> theSet) {
		super(owner, theSet);
	}

	@Override
	public VeeRule getOwner() {
		return (VeeRule) getAbstractOwner();
	}

	@Override
	public VeeRuleCharacteristic add(VeeRuleCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId,
		BigInteger sequence) {
		// The rule part of the key always comes from the owner, so a rule already present in the
		// DTO's id is replaced. A DTO keyed under another rule is re-keyed under this owner.
		VeeRuleCharacteristic_Id childId = new VeeRuleCharacteristic_Id(getOwner().getId(), characteristicTypeId,
			sequence);
		childDTO.setId(childId);
		VeeRuleCharacteristic child = childDTO.newEntity();
		add(child);
		return child;
	}

	@Override
	public VeeRuleCharacteristic add(DataTransferObject dto) {
		VeeRuleCharacteristic_DTO childDTO = (VeeRuleCharacteristic_DTO) dto;
		VeeRuleCharacteristic_Id passedChildId = childDTO.getId();
		// A DTO with no id passes a null type and a null sequence, which yields a key whose only
		// set part is the owner.
		return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
			passedChildId == null ? null : passedChildId.getSequence());
	}

	@Override
	public boolean add(VeeRuleCharacteristic child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(VeeRuleCharacteristic child) {
		return safeRemove(child);
	}

	@Override
	public boolean remove(VeeRuleCharacteristic_Id childId) {
		// Loads the entity by its key before removing it. A key that resolves to nothing reaches
		// safeRemove as null.
		return remove((VeeRuleCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((VeeRuleCharacteristic) anId.getEntity());
	}

	@Override
	public VeeRuleCharacteristic_DTO newChildDTO() {
		// Builds the DTO through the session returned by SessionHolder rather than constructing it
		// directly.
		return (VeeRuleCharacteristic_DTO) SessionHolder.getSession().createDTO(VeeRuleCharacteristic.class);
	}
}
