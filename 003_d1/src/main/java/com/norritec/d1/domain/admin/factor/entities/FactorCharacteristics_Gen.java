/*
 * Entity list over a set of characteristics owned by a Factor. A new child is built by assigning a
 * DTO a composite id made from the owner's id, a characteristic type id and a sequence. The DTO is
 * then turned into an entity and added through safeAdd. Removal by id resolves the id to its
 * entity first and then goes through safeRemove.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class FactorCharacteristics_Gen extends AbstractEntityList<FactorCharacteristic> implements FactorCharacteristics {

	public FactorCharacteristics_Gen(BusinessEntity owner, Set<FactorCharacteristic> theSet) {
		super(owner, theSet);
	}

	@Override
	public Factor getOwner() {
		return (Factor) this.getAbstractOwner();
	}

	/**
	 * Creates and adds a new child FactorCharacteristic to this list.
	 */
	@Override
	public FactorCharacteristic add(FactorCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {

		// The factor part of the key is taken from the owner, replacing any factor in the DTO's
		// own id; a null type or sequence passes through unchanged.
		FactorCharacteristic_Id childId = new FactorCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);

		FactorCharacteristic child = childDTO.newEntity();

		this.add(child);

		return child;
	}

	@Override
	public FactorCharacteristic add(DataTransferObject dto) {

		FactorCharacteristic_DTO childDTO = (FactorCharacteristic_DTO) dto;
		FactorCharacteristic_Id passedChildId = childDTO.getId();

		// Keeps the type and sequence from the DTO's id, but the three-argument add swaps its
		// factor for the owner's; with no id, both parts are null.
		return this.add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(), (passedChildId == null) ? null : passedChildId.getSequence());
	}

	@Override
	public boolean add(FactorCharacteristic child) {
		return this.safeAdd(child);
	}

	@Override
	public boolean remove(FactorCharacteristic child) {
		return this.safeRemove(child);
	}

	@Override
	public boolean remove(FactorCharacteristic_Id childId) {
		return this.remove((FactorCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return this.remove((FactorCharacteristic) anId.getEntity());
	}

	@Override
	public FactorCharacteristic_DTO newChildDTO() {
		return (FactorCharacteristic_DTO) SessionHolder.getSession().createDTO(FactorCharacteristic.class);
	}

}
