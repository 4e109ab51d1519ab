/*
 * List of the parameters owned by one time-of-use map log, built on the base entity list. Adding
 * from a DTO builds the child key from the owner's key plus the given sequence, sets it on the
 * DTO, creates the entity and inserts it through safeAdd. Removing by key first resolves the
 * entity and then goes through safeRemove.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class TimeOfUseMapLogParameters_Gen extends
		AbstractEntityList<TimeOfUseMapLogParameter> implements
		TimeOfUseMapLogParameters {

	public TimeOfUseMapLogParameters_Gen(
			BusinessEntity owner,
			Set<TimeOfUseMapLogParameter> theSet) {
		super(owner, theSet);
	}

	@Override
	public TimeOfUseMapLog getOwner() {
		return (TimeOfUseMapLog) getAbstractOwner();
	}

	@Override
	public TimeOfUseMapLogParameter_DTO newChildDTO() {
		return (TimeOfUseMapLogParameter_DTO) SessionHolder.getSession()
				.createDTO(TimeOfUseMapLogParameter.class);
	}

	@Override
	public TimeOfUseMapLogParameter add(TimeOfUseMapLogParameter_DTO childDTO,
			BigInteger messageParameterSequence) {
		// The key always uses the owner's id, so any parent part already on the DTO's key is
		// replaced; for example, owner key K with sequence 3 gives child key (K, 3).
		TimeOfUseMapLogParameter_Id childId = new TimeOfUseMapLogParameter_Id(
				getOwner().getId(), messageParameterSequence);
		childDTO.setId(childId);
		TimeOfUseMapLogParameter child = (TimeOfUseMapLogParameter) childDTO
				.newEntity();

		add(child);

		return child;
	}

	@Override
	public TimeOfUseMapLogParameter add(DataTransferObject dto) {
		TimeOfUseMapLogParameter_DTO childDTO = (TimeOfUseMapLogParameter_DTO) dto;
		TimeOfUseMapLogParameter_Id passedChildId = (TimeOfUseMapLogParameter_Id) childDTO
				.getId();

		// Only the sequence of a passed key is reused; a DTO with no key passes a null sequence.
		return add(
				childDTO,
				passedChildId == null ? null : (passedChildId
						.getMessageParameterSequence()));
	}

	@Override
	public boolean add(TimeOfUseMapLogParameter child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(TimeOfUseMapLogParameter child) {
		return safeRemove(child);
	}

	@Override
	public boolean remove(TimeOfUseMapLogParameter_Id childId) {
		return remove((TimeOfUseMapLogParameter) childId.getEntity());
	}

	/**
	 * Generic-id overload that casts the resolved entity to a parameter before removing it.
	 */
	public boolean remove(EntityId anId) {
		return remove((TimeOfUseMapLogParameter) anId.getEntity());
	}
}
