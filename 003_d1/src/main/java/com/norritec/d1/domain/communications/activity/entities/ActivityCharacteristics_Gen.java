/*
 * Implements the activity characteristics collection on top of the framework's entity list. Adds
 * and removes go through safeAdd and safeRemove, and DTO-based adds first build the child's
 * composite id from the owning activity.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ActivityCharacteristics_Gen
		extends
			AbstractEntityList<ActivityCharacteristic>
		implements
			ActivityCharacteristics {
	public ActivityCharacteristics_Gen(BusinessEntity owner,
			Set<ActivityCharacteristic> theSet) {
		super(owner, theSet);
	}

	public Activity getOwner() {
		return (Activity) getAbstractOwner();
	}

	/**
	 * Builds the child id from the owner's activity id plus the given type and sequence and writes
	 * it into the DTO, replacing any id the DTO already had. It then creates the entity from the
	 * DTO and adds it.
	 */
	public ActivityCharacteristic add(ActivityCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		ActivityCharacteristic_Id childId = new ActivityCharacteristic_Id(
				this.getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);
		ActivityCharacteristic child = childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Only the characteristic type and sequence are taken from the DTO's id, or null for both when
	 * it has none. The activity part always comes from this list's owner.
	 */
	public ActivityCharacteristic add(DataTransferObject dto) {
		ActivityCharacteristic_DTO childDTO = (ActivityCharacteristic_DTO) dto;
		ActivityCharacteristic_Id passedChildId = childDTO.getId();
		return this.add(childDTO, (passedChildId == null ? null : passedChildId
				.getCharacteristicTypeId()),
				(passedChildId == null ? null : passedChildId.getSequence()));
	}

	public boolean add(ActivityCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(ActivityCharacteristic child) {
		return safeRemove(child);
	}

	/**
	 * Resolves the id to its entity and then removes that entity as an object, so both remove
	 * overloads end in safeRemove.
	 */
	public boolean remove(ActivityCharacteristic_Id childId) {
		return this.remove((ActivityCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return this.remove((ActivityCharacteristic) anId.getEntity());
	}

	/**
	 * Asks the current session to create the DTO rather than constructing it directly.
	 */
	public ActivityCharacteristic_DTO newChildDTO() {
		return (ActivityCharacteristic_DTO) SessionHolder.getSession()
				.createDTO(ActivityCharacteristic.class);
	}
}
