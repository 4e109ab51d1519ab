package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Collection of Dynamic Option Log Parameter instances.
 */
@SuppressWarnings("all")
public class DynamicOptionLogParameters_Gen extends AbstractEntityList<DynamicOptionLogParameter> implements
		DynamicOptionLogParameters {
	/**
	 * Wraps the given set of parameters belonging to the owner.
	 */
	public DynamicOptionLogParameters_Gen(BusinessEntity owner, Set<DynamicOptionLogParameter> theSet) {
		super(owner, theSet);
	}

	/**
	 * Returns the owning Dynamic Option Log instance.
	 */
	public DynamicOptionLog getOwner() {
		return (DynamicOptionLog) getAbstractOwner();
	}

	/**
	 * Adds a new DynamicOptionLogParameter with the given sequence to this list.
	 */
	public DynamicOptionLogParameter add(DynamicOptionLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		// The key is always built from this list's owner plus the given sequence, replacing any id
		// already on the DTO. A null sequence yields an id whose sequence is null.
		DynamicOptionLogParameter_Id childId = new DynamicOptionLogParameter_Id(getOwner().getId(),
				messageParameterSequence);

		// The id is set before newEntity so the new entity is created with the owner-based key.
		childDTO.setId(childId);

		DynamicOptionLogParameter child = childDTO.newEntity();

		add(child);

		return child;
	}

	/**
	 * Standard add method that just accepts a DynamicOptionLogParameter_DTO. The DTO's Id is pulled out and passed to the other add method (which
	 * accepts an Id.)
	 */
	public DynamicOptionLogParameter add(DataTransferObject dto) {
		DynamicOptionLogParameter_DTO childDTO = (DynamicOptionLogParameter_DTO) dto;
		DynamicOptionLogParameter_Id passedChildId = childDTO.getId();

		// Only the sequence of a passed id is kept; its parent part is replaced by this list's
		// owner. No id gives a null sequence.
		return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
	}

	//
	// The following methods are simply specialized caller conveniences.
	//
	/**
	 * Adds an existing DynamicOptionLogParameter to this list, This is a convenience method that is the same as currentList.add(child)
	 */
	public boolean add(DynamicOptionLogParameter child) {
		return safeAdd(child);
	}

	/**
	 * Removes a DynamicOptionLogParameter from this list. This is a convenience method that is the same as currentList.remove(child)
	 */
	public boolean remove(DynamicOptionLogParameter child) {
		return safeRemove(child);
	}

	/**
	 * Removes a DynamicOptionLogParameter from this list by its Id. This is a convenience method.
	 */
	public boolean remove(DynamicOptionLogParameter_Id childId) {
		// The entity is first resolved from its id, then removed like any other child.
		return remove((DynamicOptionLogParameter) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((DynamicOptionLogParameter) anId.getEntity());
	}

	/**
	 * Returns a new DynamicOptionLogParameter_DTO that can be used as input to add().
	 */
	public DynamicOptionLogParameter_DTO newChildDTO() {
		// The DTO is created by the current session, so a session must be active.
		return (DynamicOptionLogParameter_DTO) SessionHolder.getSession().createDTO(DynamicOptionLogParameter.class);
	}
}
