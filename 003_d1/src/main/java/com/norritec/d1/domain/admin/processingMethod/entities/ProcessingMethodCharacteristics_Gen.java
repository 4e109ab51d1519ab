package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Generated Child List implementation.  Do not modify.
 */
public class ProcessingMethodCharacteristics_Gen
extends AbstractEntityList<ProcessingMethodCharacteristic>
implements ProcessingMethodCharacteristics {

	/**
	 * Constructor that also sets the set of related records.
	 */
	public ProcessingMethodCharacteristics_Gen(BusinessEntity owner, Set<ProcessingMethodCharacteristic> theSet) {
		super(owner, theSet);
	}

	/**
	 * @return the owner of this child list.
	 */
	public ProcessingMethod getOwner() {
		return (ProcessingMethod) getAbstractOwner();
	}

	/**
	 * Creates a new child from the DTO and adds it to this list.
	 */
	public ProcessingMethodCharacteristic add(ProcessingMethodCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// The processing method part of the id always comes from this list's owner, and any id
		// already on the DTO is overwritten.
		ProcessingMethodCharacteristic_Id childId = new ProcessingMethodCharacteristic_Id(this.getOwner().getId(), characteristicTypeId, sequence);
		childDTO.setId(childId);
		ProcessingMethodCharacteristic child = (ProcessingMethodCharacteristic) childDTO.newEntity();
		this.add(child);
		return child;
	}

	/**
	 * Creates a new child from the DTO, using the key values of its id, and adds it to this list.
	 */
	@SuppressWarnings("unchecked")
	public ProcessingMethodCharacteristic add(DataTransferObject dto) {
		ProcessingMethodCharacteristic_DTO childDTO = (ProcessingMethodCharacteristic_DTO) dto;
		ProcessingMethodCharacteristic_Id passedChildId = childDTO.getId();
		// Keeps only the type and sequence of the passed id; its processing method part is
		// ignored. A null id passes null for both.
		return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
	}

	/**
	 * Add an existing child to this list.
	 */
	public boolean add(ProcessingMethodCharacteristic child) {
		return this.safeAdd(child);
	}

	/**
	 * Removes a child from this list.
	 */
	public boolean remove(ProcessingMethodCharacteristic child) {
		return this.safeRemove(child);
	}

	/**
	 * Removes the child with the given id from this list.
	 */
	public boolean remove(ProcessingMethodCharacteristic_Id childId) {
		// Resolves the entity from the id before removing it, so a null id throws
		// NullPointerException.
		return this.remove((ProcessingMethodCharacteristic) childId.getEntity());
	}

	/**
	 * Removes the child with the given id from this list.
	 */
	@SuppressWarnings({"unchecked", "unused"})
	public boolean remove(EntityId anId) {
		return this.remove((ProcessingMethodCharacteristic) anId.getEntity());
	}

	/**
	 * @return a new child DTO.
	 */
	public ProcessingMethodCharacteristic_DTO newChildDTO() {
		ProcessingMethodCharacteristic_DTO dto = (ProcessingMethodCharacteristic_DTO) SessionHolder.getSession().createDTO(ProcessingMethodCharacteristic.class);
		return dto;
	}
}
