/*
 * Manages the set of characteristic children of one aggregation group, keeping storage in
 * AbstractEntityList. New children are built from a DTO whose id is rebuilt from the owner's id
 * plus a characteristic type and a sequence, then added through safeAdd. Removal accepts the
 * entity itself or any id that resolves to it.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class AggregationGroupCharacteristics_Gen extends AbstractEntityList<AggregationGroupCharacteristic> implements AggregationGroupCharacteristics {
	public AggregationGroupCharacteristics_Gen(BusinessEntity owner, Set<AggregationGroupCharacteristic> theSet) {
		super(owner, theSet);
	}

	public AggregationGroup getOwner() {
		return (AggregationGroup) getAbstractOwner();
	}

	/**
	 * Overwrites any id the DTO already had, so the owner part of the key always comes from this
	 * list's owner; the caller's DTO object is changed. The child is returned whatever boolean add
	 * gives back.
	 */
	public AggregationGroupCharacteristic add(AggregationGroupCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, java.math.BigInteger sequence) {

		AggregationGroupCharacteristic_Id childId = new AggregationGroupCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);

		AggregationGroupCharacteristic child = childDTO.newEntity();
		add(child);

		return child;
	}

	public AggregationGroupCharacteristic add(DataTransferObject dto) {
		// Throws ClassCastException if dto is not an AggregationGroupCharacteristic_DTO. With no
		// id, both key parts are passed on as null; otherwise only the type and sequence are kept,
		// and the owner part is replaced by this list's owner.
		AggregationGroupCharacteristic_DTO childDTO = (AggregationGroupCharacteristic_DTO) dto;
		AggregationGroupCharacteristic_Id passedChildId = childDTO.getId();
		CharacteristicType_Id characteristicTypeId = passedChildId == null ? null : passedChildId.getCharacteristicTypeId();
		java.math.BigInteger sequence = passedChildId == null ? null : passedChildId.getSequence();
		return add(childDTO, characteristicTypeId, sequence);
	}

	public boolean add(AggregationGroupCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(AggregationGroupCharacteristic child) {
		return safeRemove(child);
	}

	public boolean remove(AggregationGroupCharacteristic_Id childId) {
		// Resolves the entity through the id before removing it; the cast fails if the id leads to
		// another entity type.
		return this.remove((AggregationGroupCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return this.remove((AggregationGroupCharacteristic) anId.getEntity());
	}

	public AggregationGroupCharacteristic_DTO newChildDTO() {
		// Needs a current session in SessionHolder; add fills in the DTO's id later.
		return (AggregationGroupCharacteristic_DTO) SessionHolder.getSession().createDTO(AggregationGroupCharacteristic.class);
	}
}
