/*
 * List implementation behind the characteristics contract, built on a framework entity list that
 * holds an owner and a backing set. Adds by DTO build the child's composite id from the owner's id
 * plus type and sequence. They then create the entity from the DTO and hand it to safeAdd. Removes
 * by id resolve the entity first and then go through safeRemove.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

@SuppressWarnings( { "unused", "serial" })
public class VeeEligibilityCriteriaCharacteristics_Gen extends AbstractEntityList<VeeEligibilityCriteriaCharacteristic> implements VeeEligibilityCriteriaCharacteristics {

	public VeeEligibilityCriteriaCharacteristics_Gen(BusinessEntity anOwner, Set<VeeEligibilityCriteriaCharacteristic> theMapping) {
		super(anOwner, theMapping);
	}

	public VeeEligibilityCriteria getOwner() {
		return (VeeEligibilityCriteria) getAbstractOwner();
	}

	/**
	 * Adds a new VeeEligibilityCriteriaCharacteristic.
	 */
	public VeeEligibilityCriteriaCharacteristic add(VeeEligibilityCriteriaCharacteristic_DTO childDTO, CharacteristicType_Id nId, BigInteger nSequence) {
		// Overwrites any id already on the DTO, so the owner part always comes from this list's
		// owner.
		VeeEligibilityCriteriaCharacteristic_Id childId = new VeeEligibilityCriteriaCharacteristic_Id(getOwner().getId(), nId, nSequence);
		childDTO.setId(childId);
		// The entity is created only after the id is set, so it is born with its final key.
		VeeEligibilityCriteriaCharacteristic child = (VeeEligibilityCriteriaCharacteristic) childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Adds a new VeeEligibilityCriteriaCharacteristic.
	 */
	public VeeEligibilityCriteriaCharacteristic add(DataTransferObject dto) {
		VeeEligibilityCriteriaCharacteristic_DTO childDTO = (VeeEligibilityCriteriaCharacteristic_DTO) dto;
		VeeEligibilityCriteriaCharacteristic_Id passedChildId = (VeeEligibilityCriteriaCharacteristic_Id) childDTO.getId();
		// A DTO with no id passes null type and sequence, which still yields an id object whose
		// owner part is set.
		return add(childDTO,
			(passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
			(passedChildId == null) ? null : passedChildId.getSequence()
		);
	}

	public boolean add(VeeEligibilityCriteriaCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(VeeEligibilityCriteriaCharacteristic child) {
		return safeRemove(child);
	}

	public boolean remove(VeeEligibilityCriteriaCharacteristic_Id childId) {
		// Resolves the id to its entity first. safeRemove then works with whatever getEntity
		// returns.
		return remove((VeeEligibilityCriteriaCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((VeeEligibilityCriteriaCharacteristic) anId.getEntity());
	}

	/**
	 * Returns a new child DTO.
	 */
	public VeeEligibilityCriteriaCharacteristic_DTO newChildDTO() {
		// Asks the current session to create the DTO for this entity type instead of constructing
		// it directly.
		return (VeeEligibilityCriteriaCharacteristic_DTO) SessionHolder.getSession().createDTO(
			VeeEligibilityCriteriaCharacteristic.class);
	}

}
