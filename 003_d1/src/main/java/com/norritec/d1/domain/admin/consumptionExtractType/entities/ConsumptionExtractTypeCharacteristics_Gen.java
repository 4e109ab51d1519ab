/*
 * Typed list of the characteristic children owned by one consumption extract type, wrapping a set
 * through the inherited entity-list base. DTO-based adds build the child's composite id from the
 * owner's id plus the given characteristic type id and sequence, create the entity from the DTO
 * and insert it with safeAdd. Removes by id first resolve the id to its entity.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * This is a gen class.
 */
public class ConsumptionExtractTypeCharacteristics_Gen extends
        AbstractEntityList<ConsumptionExtractTypeCharacteristic> implements
        ConsumptionExtractTypeCharacteristics {
	public ConsumptionExtractTypeCharacteristics_Gen(BusinessEntity owner,
			Set<ConsumptionExtractTypeCharacteristic> theSet) {
		super(owner, theSet);
	}

	public ConsumptionExtractType getOwner() {
		return(ConsumptionExtractType)getAbstractOwner();
	}

	public ConsumptionExtractTypeCharacteristic add(ConsumptionExtractTypeCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// The owner part of the key always comes from this list's owner, so any parent named in
		// the DTO's own id is replaced.
		ConsumptionExtractTypeCharacteristic_Id childId = new ConsumptionExtractTypeCharacteristic_Id(getOwner().getId(),
				characteristicTypeId, sequence);
		// The caller's DTO is modified: its id is overwritten before newEntity is called.
		childDTO.setId(childId);
		ConsumptionExtractTypeCharacteristic child = (ConsumptionExtractTypeCharacteristic)childDTO.newEntity();
		// Whether safeAdd accepted the child is not checked here; the new entity is returned
		// either way.
		add(child);

		return child;
	}

	@Override
	public ConsumptionExtractTypeCharacteristic add(DataTransferObject dto) {
		ConsumptionExtractTypeCharacteristic_DTO childDTO = (ConsumptionExtractTypeCharacteristic_DTO)dto;
		ConsumptionExtractTypeCharacteristic_Id passedChildId = childDTO.getId();
		// Only the characteristic type id and the sequence of the passed id are reused. A DTO
		// without an id passes null for both.
		return this.add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
				passedChildId == null ? null : passedChildId.getSequence());
	}

	public boolean add(ConsumptionExtractTypeCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(ConsumptionExtractTypeCharacteristic child) {
		return safeRemove(child);
	}

	public boolean remove(ConsumptionExtractTypeCharacteristic_Id childId) {
		return remove((ConsumptionExtractTypeCharacteristic)childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((ConsumptionExtractTypeCharacteristic)anId.getEntity());
	}

	public ConsumptionExtractTypeCharacteristic_DTO newChildDTO() {
		return(ConsumptionExtractTypeCharacteristic_DTO)SessionHolder.getSession().createDTO(
			ConsumptionExtractTypeCharacteristic.class);
	}
}
