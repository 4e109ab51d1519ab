package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class AttributeDataSnapshotLogs_Gen extends AbstractEntityList<AttributeDataSnapshotLog> implements AttributeDataSnapshotLogs {


	public AttributeDataSnapshotLogs_Gen(BusinessEntity owner, Set<AttributeDataSnapshotLog> theSet) {
		super(owner, theSet);
	}

	public AttributeDataSnapshot getOwner() {
		return (AttributeDataSnapshot) getAbstractOwner();
	}

	/**
	 * Adds a new log with the given sequence to this list.
	 */
	public AttributeDataSnapshotLog add(AttributeDataSnapshotLog_DTO childDTO, BigInteger sequence) {
		// The id is built from the owner's id and the sequence and set on the DTO before
		// newEntity. The new log is therefore keyed under this owner. The sequence may be null
		// when the DTO carried no id.
		AttributeDataSnapshotLog_Id childId = new AttributeDataSnapshotLog_Id(getOwner().getId(), sequence);
		childDTO.setId(childId);
		AttributeDataSnapshotLog child = childDTO.newEntity();
        add(child);
		return child;
	}

	/**
	 * Adds a new log to this list, using the sequence of the DTO's id if present.
	 */
	public AttributeDataSnapshotLog add(DataTransferObject dto){
		AttributeDataSnapshotLog_DTO childDTO = (AttributeDataSnapshotLog_DTO) dto;
		AttributeDataSnapshotLog_Id passedChildId = childDTO.getId();
		// A DTO without an id passes a null sequence.
		BigInteger sequence = (passedChildId == null) ? null : passedChildId.getSequence();
		return add(childDTO, sequence);
	}

	/**
	 * Adds an existing log entity to this list.
	 */
	public boolean add(AttributeDataSnapshotLog child) {
		return safeAdd(child);
	}

	/**
	 * Removes a log entity from this list.
	 */
	public boolean remove(AttributeDataSnapshotLog child) {
		return safeRemove(child);
	}

	/**
	 * Removes the log with the given id from this list.
	 */
	public boolean remove(AttributeDataSnapshotLog_Id childId) {
		// Resolves the entity from the id, then removes it through safeRemove.
		return remove((AttributeDataSnapshotLog) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		// Same as the typed overload, for any entity id.
		return remove((AttributeDataSnapshotLog) anId.getEntity());
	}

	public AttributeDataSnapshotLog_DTO newChildDTO() {
		// The DTO comes from the current session.
		return (AttributeDataSnapshotLog_DTO) SessionHolder.getSession().createDTO(AttributeDataSnapshotLog.class);
	}

}
