/*
 * The generated list of an initial measurement snapshot's characteristics. Adding from a DTO
 * builds the child's composite id from the owner's id, the characteristic type and the sequence,
 * stamps it on the DTO, creates the entity from the DTO and adds it to the list. The
 * single-argument DTO add takes type and sequence from any id the DTO already has. Removing by id
 * first resolves the id to its entity and then removes that entity.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * The characteristics owned by one initial measurement snapshot. Every add and remove goes through the base
 * list's safeAdd and safeRemove.
 */
public class InitialMeasurementSnapshotCharacteristics_Gen extends AbstractEntityList<InitialMeasurementSnapshotCharacteristic> implements InitialMeasurementSnapshotCharacteristics {
	/**
	 * The owner and backing set are handed to the base list, which getOwner reads back.
	 */
	public InitialMeasurementSnapshotCharacteristics_Gen(BusinessEntity owner, Set<InitialMeasurementSnapshotCharacteristic> theSet) {
		super(owner, theSet);
	}

	public InitialMeasurementSnapshot getOwner() {
		return (InitialMeasurementSnapshot) getAbstractOwner();
	}

	/**
	 * The key is always the owner's id plus the given type and sequence. Any id already on the DTO
	 * is overwritten, and the DTO itself is changed.
	 */
	public InitialMeasurementSnapshotCharacteristic add(InitialMeasurementSnapshotCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, java.math.BigInteger sequence) {

		// The owner must already have its id, since it becomes the first part of the child's key.
		InitialMeasurementSnapshotCharacteristic_Id childId = new InitialMeasurementSnapshotCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);

		InitialMeasurementSnapshotCharacteristic child = childDTO.newEntity();
		// The boolean from safeAdd is ignored here; the created child is returned either way.
		add(child);

		return child;
	}

	/**
	 * The DTO is cast, so any other DTO type fails here. A DTO without an id passes null type and
	 * sequence on unchanged.
	 */
	public InitialMeasurementSnapshotCharacteristic add(DataTransferObject dto) {
		InitialMeasurementSnapshotCharacteristic_DTO childDTO = (InitialMeasurementSnapshotCharacteristic_DTO) dto;
		InitialMeasurementSnapshotCharacteristic_Id passedChildId = childDTO.getId();
		CharacteristicType_Id characteristicTypeId = passedChildId == null ? null : passedChildId.getCharacteristicTypeId();
		java.math.BigInteger sequence = passedChildId == null ? null : passedChildId.getSequence();
		return add(childDTO, characteristicTypeId, sequence);
	}

	public boolean add(InitialMeasurementSnapshotCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(InitialMeasurementSnapshotCharacteristic child) {
		return safeRemove(child);
	}

	/**
	 * The id is resolved to its entity first, so a null id fails before anything is removed.
	 */
	public boolean remove(InitialMeasurementSnapshotCharacteristic_Id childId) {
		return this.remove((InitialMeasurementSnapshotCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		// Any entity id is accepted, but its entity is cast, so an id of another entity type fails
		// with ClassCastException.
		return this.remove((InitialMeasurementSnapshotCharacteristic) anId.getEntity());
	}

	public InitialMeasurementSnapshotCharacteristic_DTO newChildDTO() {
		// Needs a current session from SessionHolder; the DTO is created for the characteristic
		// class and cast to its DTO type.
		return (InitialMeasurementSnapshotCharacteristic_DTO) SessionHolder.getSession().createDTO(InitialMeasurementSnapshotCharacteristic.class);
	}
}
