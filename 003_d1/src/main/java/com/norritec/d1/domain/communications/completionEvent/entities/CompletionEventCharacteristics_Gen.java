/*
 * Implements the characteristic list on top of AbstractEntityList, where the owning completion
 * event supplies the first part of each child's key. Adding from a DTO builds a
 * CompletionEventCharacteristic_Id from the owner's id plus the given type and sequence, writes it
 * into the DTO, creates the entity and adds it through safeAdd. Removal by id first resolves the
 * entity with getEntity and then goes through safeRemove.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class CompletionEventCharacteristics_Gen extends
		AbstractEntityList<CompletionEventCharacteristic> implements
		CompletionEventCharacteristics {

	public CompletionEventCharacteristics_Gen(BusinessEntity owner,
			Set<CompletionEventCharacteristic> children) {
		super(owner, children);
	}

	public CompletionEvent getOwner() {
		return (CompletionEvent) getAbstractOwner();
	}

	public CompletionEventCharacteristic add(
			CompletionEventCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		CompletionEventCharacteristic_Id childId = new CompletionEventCharacteristic_Id(
				getOwner().getId(),
				characteristicTypeId,
				sequence);
		// Any id already on the DTO is replaced, so the owner part always comes from this list's
		// owner and not from the caller.
		childDTO.setId(childId);
		CompletionEventCharacteristic child = childDTO.newEntity();
		// Returns the new child even if add reports false, so callers get the entity either way.
		add(child);
		return child;
	}

	@Override
	public CompletionEventCharacteristic add(DataTransferObject dto) {
		CompletionEventCharacteristic_DTO childDTO = (CompletionEventCharacteristic_DTO) dto;
		CompletionEventCharacteristic_Id passedChildId = childDTO.getId();
		// A DTO without an id passes null for both type and sequence, so the built key carries
		// only the owner's id.
		return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
	}

	@Override
	public boolean add(CompletionEventCharacteristic child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(CompletionEventCharacteristic child) {
		return safeRemove(child);
	}

	public boolean remove(
			CompletionEventCharacteristic_Id childId) {
		// The id is resolved to its entity first, so this removes the same way as removing by
		// entity.
		return remove((CompletionEventCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((CompletionEventCharacteristic) anId.getEntity());
	}

	public CompletionEventCharacteristic_DTO newChildDTO() {
		// The DTO comes from the current session, so a session must be bound to the SessionHolder
		// when this is called.
		return (CompletionEventCharacteristic_DTO) SessionHolder.getSession()
				.createDTO(CompletionEventCharacteristic.class);
	}
}
