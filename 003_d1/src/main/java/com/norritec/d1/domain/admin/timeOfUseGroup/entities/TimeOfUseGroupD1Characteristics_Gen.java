package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Adds and removes on this list go through safeAdd and safeRemove of the base list.
 */
public class TimeOfUseGroupD1Characteristics_Gen extends
	AbstractEntityList<TimeOfUseGroupCharacteristic> implements
	TimeOfUseGroupD1Characteristics {

	/**
	 * Constructor.
	 */
	public TimeOfUseGroupD1Characteristics_Gen(BusinessEntity owner,
		Set<TimeOfUseGroupCharacteristic> initialEntities) {
		super(owner, initialEntities);
	}

	/**
	 * This method returns the owner of this list.
	 */
	public TimeOfUseGroupD1 getOwner() {
		return (TimeOfUseGroupD1) getAbstractOwner();
	}

	/**
	 * This method adds a new child based on the DTO passed in.
	 * 
	 * The signature combines the key parts of the DTO with those that specify
	 * the ownership.
	 */
	public TimeOfUseGroupCharacteristic add(
		TimeOfUseGroupCharacteristic_DTO theDto,
		CharacteristicType_Id characteristicType, BigInteger sequence) {
		// The owner part of the key always comes from this list, so any id already on the DTO is
		// replaced.
		TimeOfUseGroupCharacteristic_Id id = new TimeOfUseGroupCharacteristic_Id(
			getOwner().getId(), characteristicType, sequence);
		theDto.setId(id);
		// The entity is built only after the id is set, so the new child carries the full
		// composite key.
		TimeOfUseGroupCharacteristic result = theDto.newEntity();
		add(result);
		return result;
	}

	/**
	 * This method adds a new child based on the DTO passed in, using the key
	 * parts of the DTO's id if it has one.
	 */
	public TimeOfUseGroupCharacteristic add(DataTransferObject dto) {
		TimeOfUseGroupCharacteristic_DTO theDTO = (TimeOfUseGroupCharacteristic_DTO) dto;
		TimeOfUseGroupCharacteristic_Id passedEntityId = theDTO.getId();
		// If the DTO has no id, type and sequence pass as null, and the new key holds only the
		// owner.
		return add(
			theDTO,
			passedEntityId == null ? null : passedEntityId
				.getCharacteristicTypeId(), passedEntityId == null
				? null
				: passedEntityId.getSequence());
	}

	/**
	 * This method adds a child entity to the collection.
	 */
	public boolean add(TimeOfUseGroupCharacteristic entity) {
		return safeAdd(entity);
	}

	/**
	 * This method removes a child entity from the collection.
	 */
	public boolean remove(TimeOfUseGroupCharacteristic entity) {
		return safeRemove(entity);
	}

	/**
	 * This method removes the child entity with the given id from the
	 * collection.
	 */
	public boolean remove(TimeOfUseGroupCharacteristic_Id id) {
		// The id is first resolved to its entity, and removal then works on that entity.
		return remove(id.getEntity());
	}

	/**
	 * This method removes the child entity with the given id from the
	 * collection.
	 */
	public boolean remove(EntityId id) {
		// A ClassCastException is thrown if the id resolves to an entity of another type.
		return remove(((TimeOfUseGroupCharacteristic) id.getEntity()));
	}

	public TimeOfUseGroupCharacteristic_DTO newChildDTO() {
		// The DTO comes from the current session rather than from a constructor.
		return (TimeOfUseGroupCharacteristic_DTO) SessionHolder.getSession()
			.createDTO(TimeOfUseGroupCharacteristic.class);
	}

}
