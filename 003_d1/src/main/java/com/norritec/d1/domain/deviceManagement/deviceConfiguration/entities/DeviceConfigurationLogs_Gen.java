package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Concrete owned list of logs. Adding and removing go through the base class's safeAdd and
 * safeRemove.
 */
public class DeviceConfigurationLogs_Gen extends AbstractEntityList<DeviceConfigurationLog> implements
		DeviceConfigurationLogs {

	public DeviceConfigurationLogs_Gen(BusinessEntity owner, Set< DeviceConfigurationLog> theSet) {
		super(owner, theSet);
	}

	public DeviceConfiguration getOwner() {
		return (DeviceConfiguration) getAbstractOwner();
	}

	/**
	 * Creates a new DeviceConfigurationLog.
	 */
	public DeviceConfigurationLog add(DeviceConfigurationLog_DTO childDTO, BigInteger sequence) {
		// Set the ID into the child dto

		DeviceConfigurationLog_Id childId = new DeviceConfigurationLog_Id(getOwner().getId(), sequence);
		// Replaces any id already on the caller's DTO with the owner's id plus the given sequence.
		childDTO.setId(childId);

		DeviceConfigurationLog child = childDTO.newEntity();
		// The result of add is ignored, so the new child is returned even if the set already held
		// an equal one.
		add(child);

		return child;
	}

	/**
	 * Creates a new DeviceConfigurationLog.
	 */
	public DeviceConfigurationLog add(DataTransferObject dto) {
		DeviceConfigurationLog_DTO childDTO = (DeviceConfigurationLog_DTO) dto;

		// Retrieve sequence from the id
		DeviceConfigurationLog_Id passedChildId = childDTO.getId();

		// A DTO without an id passes a null sequence through to the child id.
		return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
	}

	/**
	 * Adds a DeviceConfigurationLog.
	 * Assumes that the internals of the 'child' have been initialized.
	 */
	public boolean add(DeviceConfigurationLog child) {
		return safeAdd(child);
	}

	/**
	 * Removes a DeviceConfigurationLog.
	 */
	public boolean remove(DeviceConfigurationLog child) {
		return safeRemove(child);
	}

	/**
	 * Removes a DeviceConfigurationLog with the given id.
	 */
	public boolean remove(DeviceConfigurationLog_Id childId) {
		// Loads the entity for the id first, then removes it as an object.
		return remove((DeviceConfigurationLog) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((DeviceConfigurationLog) anId.getEntity());
	}

	public DeviceConfigurationLog_DTO newChildDTO() {
		// The DTO comes from the current session's factory.
		return (DeviceConfigurationLog_DTO) SessionHolder.getSession().createDTO(DeviceConfigurationLog.class);
	}
}
