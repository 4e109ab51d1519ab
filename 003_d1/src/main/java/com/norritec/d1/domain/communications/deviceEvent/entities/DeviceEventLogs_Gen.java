/*
 * Collection of log entries owned by one DeviceEvent. Adding from a DTO builds a composite id from
 * the owner's id and a sequence, creates the entity from the DTO and adds it through safeAdd,
 * while removal by id first resolves the id to its entity.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * GEN - Generated Class
 */
public class DeviceEventLogs_Gen extends AbstractEntityList<DeviceEventLog> implements DeviceEventLogs {

	public DeviceEventLogs_Gen(BusinessEntity owner, Set<DeviceEventLog> theSet) {
		super(owner, theSet);
	}

	@Override
	public DeviceEvent getOwner() {
		return (DeviceEvent) getAbstractOwner();
	}

	@Override
	public DeviceEventLog add(DeviceEventLog_DTO childDTO, BigInteger sequence) {
		// Example: with sequence 3 the child gets id (owner id, 3); the DTO's own id is
		// overwritten before the entity is created.
		DeviceEventLog_Id childId = new DeviceEventLog_Id(getOwner().getId(), sequence);
		childDTO.setId(childId);
		DeviceEventLog child = childDTO.newEntity();
		this.add(child);
		return child;
	}

	@Override
	public DeviceEventLog add(DataTransferObject dto) {
		DeviceEventLog_DTO childDTO = (DeviceEventLog_DTO) dto;
		DeviceEventLog_Id passedChildId = (DeviceEventLog_Id) childDTO.getId();
		// Only the sequence of a passed id is reused; its device event part is replaced by the
		// owner's id, and a DTO without an id passes a null sequence.
		return add(childDTO, (passedChildId == null) ? null : passedChildId.getSequence());
	}

	@Override
	public boolean add(DeviceEventLog child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(DeviceEventLog child) {
		return safeRemove(child);
	}

	@Override
	public boolean remove(DeviceEventLog_Id childId) {
		return remove((DeviceEventLog) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((DeviceEventLog) anId.getEntity());
	}

	@Override
	public DeviceEventLog_DTO newChildDTO() {
		// The DTO comes from the current session, so a session must be active on this thread.
		return (DeviceEventLog_DTO) SessionHolder.getSession().createDTO(DeviceEventLog.class);
	}
}
