/*
 * Keeps the characteristic children of one event participation, adding and removing them through
 * the base list's safeAdd and safeRemove. The DTO-based add builds the child's composite id from
 * the owner's id plus a characteristic type and sequence, stamps that id on the DTO, creates the
 * entity from it and adds it. The generic DTO add pulls the type and sequence from whatever id the
 * DTO already carries, passing nulls when it has none. Removal by id first resolves the entity,
 * then goes through the same remove.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class EventParticipationCharacteristics_Gen extends AbstractEntityList<EventParticipationCharacteristic> implements EventParticipationCharacteristics {
	/**
	 * Construct an EventParticipationCharacteristics.
	 */
	public EventParticipationCharacteristics_Gen(BusinessEntity owner, Set<EventParticipationCharacteristic> theSet) {
		super (owner, theSet);
	}

	/**
	 * Returns the owning entity.
	 */
	public EventParticipation getOwner() {
		return (EventParticipation)getAbstractOwner();
	}

	/**
	 * Staticly implemented add.
	 */
	public EventParticipationCharacteristic add(EventParticipationCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// The owner's id comes from getOwner, which casts the abstract owner to
		// EventParticipation, so this list must be owned by an event participation.
		EventParticipationCharacteristic_Id childId = new EventParticipationCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
		// The id is set before newEntity so that the entity is created already carrying its full
		// composite key.
		childDTO.setId(childId);


		EventParticipationCharacteristic child = childDTO.newEntity();
		add(child);
		return child;
	}


    /**
     * Generic, cast-less add.
     */
    public EventParticipationCharacteristic add(DataTransferObject dto) {
        // A DTO of any other type fails here with a ClassCastException.
        EventParticipationCharacteristic_DTO childDTO = (EventParticipationCharacteristic_DTO)dto;
        EventParticipationCharacteristic_Id passedChildId = childDTO.getId();
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(), (passedChildId == null) ? null : passedChildId.getSequence());
    }

	
	/**
	 * Adder for Collection.add() use.
	 */
	public boolean add(EventParticipationCharacteristic child) {
		return safeAdd(child);
	}

	/**
		Collection.remove override.
	*/
	public boolean remove(EventParticipationCharacteristic child) {
		return safeRemove(child);
	}

	/**
	 * Staticly typed remove of child.
	*/
	public boolean remove(EventParticipationCharacteristic_Id childId) {
		// getEntity resolves the id to its entity, and the removal then follows the same
		// safeRemove path as removing by entity.
		return remove((EventParticipationCharacteristic)childId.getEntity());
	}


	/**
	 * Generic remove of child.
	*/
	public boolean remove(EntityId anId) {
		return remove((EventParticipationCharacteristic)anId.getEntity());
	}


	/**
	 * Create a child data transfer object for this collection.
	*/
	public EventParticipationCharacteristic_DTO newChildDTO() {
		// The DTO comes from the current session's factory, so a session must be active when this
		// is called.
		return (EventParticipationCharacteristic_DTO)SessionHolder.getSession().createDTO(EventParticipationCharacteristic.class);
	}

}
