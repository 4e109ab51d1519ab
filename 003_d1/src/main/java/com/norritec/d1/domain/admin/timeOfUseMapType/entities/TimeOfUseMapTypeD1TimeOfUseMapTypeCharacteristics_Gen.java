/*
 * Manages the set of characteristic child entities that belong to one TimeOfUseMapTypeD1 owner. To
 * add by DTO, the code builds the child's composite id from the owner's id plus a characteristic
 * type and a sequence, stores that id in the DTO, turns the DTO into an entity, and passes it to
 * the inherited safeAdd. To remove by id, it first resolves the id to its entity and then calls
 * safeRemove. Callers usually get a blank DTO from newChildDTO, fill it in, and then call add.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics_Gen extends AbstractEntityList<TimeOfUseMapTypeCharacteristic>
	implements TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics {

	public TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics_Gen(BusinessEntity owner,
		Set<TimeOfUseMapTypeCharacteristic> theSet) {
		super(owner, theSet);
	}

	/**
	 * Casts the owner passed to the constructor, so an owner that is not a TimeOfUseMapTypeD1
	 * fails here with a ClassCastException.
	 */
	public TimeOfUseMapTypeD1 getOwner() {
		return (TimeOfUseMapTypeD1) getAbstractOwner();
	}

	public TimeOfUseMapTypeCharacteristic add(TimeOfUseMapTypeCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// The owner part of the key always comes from this list's owner, while the characteristic
		// type and the sequence are used exactly as passed, including null.
		TimeOfUseMapTypeCharacteristic_Id childId = new TimeOfUseMapTypeCharacteristic_Id(getOwner().getId(),
				characteristicTypeId, sequence);
		// The id is stored before newEntity is called, so the entity is built from a DTO that
		// already carries the child's full key.
		childDTO.setId(childId);
		TimeOfUseMapTypeCharacteristic child = (TimeOfUseMapTypeCharacteristic) childDTO.newEntity();
		this.add(child);
		return child;
	}

	/**
	 * Casts the DTO, so any other DTO type throws a ClassCastException, and keeps the type and
	 * sequence from any id already on it. For example, an id of (otherOwner, typeA, 3) becomes
	 * (thisOwner, typeA, 3), and a null id gives null for both.
	 */
	public TimeOfUseMapTypeCharacteristic add(DataTransferObject dto) {
		TimeOfUseMapTypeCharacteristic_DTO childDTO = (TimeOfUseMapTypeCharacteristic_DTO) dto;
		TimeOfUseMapTypeCharacteristic_Id passedChildId = childDTO.getId();
		return add(childDTO,
				(passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
				(passedChildId == null) ? null : passedChildId.getSequence());
	}

	public boolean add(TimeOfUseMapTypeCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(TimeOfUseMapTypeCharacteristic child) {
		return safeRemove(child);
	}

	/**
	 * Resolves the id to its entity and then removes it through the same safeRemove path as
	 * removing by child.
	 */
	public boolean remove(TimeOfUseMapTypeCharacteristic_Id childId) {
		return remove((TimeOfUseMapTypeCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((TimeOfUseMapTypeCharacteristic) anId.getEntity());
	}

	public TimeOfUseMapTypeCharacteristic_DTO newChildDTO() {
		return (TimeOfUseMapTypeCharacteristic_DTO) SessionHolder.getSession()
			.createDTO(TimeOfUseMapTypeCharacteristic.class);
	}
}
