package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

public class DynamicOptionEventLogs_Gen extends AbstractEntityList<DynamicOptionEventLog>
		implements DynamicOptionEventLogs {

	public DynamicOptionEventLogs_Gen(com.norritec.base.api.BusinessEntity owner,
			java.util.Set<DynamicOptionEventLog> theSet) {
		super(owner, theSet);
	}

	/** return the owner of this collection */
	public DynamicOptionEvent getOwner() {
		return (DynamicOptionEvent) getAbstractOwner();
	}

	/** add an item based on a DTO. */
	public DynamicOptionEventLog add(DynamicOptionEventLog_DTO childDTO, java.math.BigInteger sequence) {
		// Override the passed in ID to point to this object
		DynamicOptionEventLog_Id childId = new DynamicOptionEventLog_Id(getOwner().getId(), sequence);
		// Any id already on the DTO is replaced: the owner comes from this list and the sequence
		// from the caller, so a child always belongs to this event.
		childDTO.setId(childId);
		DynamicOptionEventLog child = (DynamicOptionEventLog) childDTO.newEntity();
		add(child);
		return child;
	}

	public DynamicOptionEventLog add(com.norritec.base.api.DataTransferObject dto) {
		DynamicOptionEventLog_DTO childDTO = (DynamicOptionEventLog_DTO) dto;
		DynamicOptionEventLog_Id passedChildId = childDTO.getId();
		// Only the sequence of the passed id is used. A DTO with no id passes a null sequence.
		return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
	}

	/**
	 * Get an object and add to the collection.
	 */
	public boolean add(DynamicOptionEventLog element) {
		return safeAdd(element);
	}

	/**
	 * Remove an object
	 */
	public boolean remove(DynamicOptionEventLog element) {
		return safeRemove(element);
	}

	/**
	 * Remove an object by its ID.
	 */
	public boolean remove(DynamicOptionEventLog_Id id) {
		// The entity is loaded by id first, and that instance is what gets removed.
		return remove((DynamicOptionEventLog) id.getEntity());
	}

	/**
	 * Remove an entry by its entity ID.
	 */
	public boolean remove(com.norritec.base.api.datatypes.EntityId anId) {
		return remove((DynamicOptionEventLog) anId.getEntity());
	}

	/** Get a new DTO of the appropriate type */
	public DynamicOptionEventLog_DTO newChildDTO() {
		return (DynamicOptionEventLog_DTO) SessionHolder.getSession().createDTO(DynamicOptionEventLog.class);
	}

}
