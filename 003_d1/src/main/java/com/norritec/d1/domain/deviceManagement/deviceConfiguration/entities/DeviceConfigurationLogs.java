package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Owned list of logs for one DeviceConfiguration. A child's id is the owner's id plus a sequence.
 */
public interface DeviceConfigurationLogs extends SimpleEntityList<DeviceConfigurationLog> {

	public DeviceConfiguration getOwner();

	public DeviceConfigurationLog_DTO newChildDTO();

	/**
	 * Creates a new DeviceConfigurationLog.
	 */
	public DeviceConfigurationLog add(DeviceConfigurationLog_DTO childDTO, BigInteger sequence);

	/**
	 * Adds a DeviceConfigurationLog.
	 * Assumes that the internals of the 'child' have been initialized.
	 */
	public boolean add(DeviceConfigurationLog child);

	/**
	 * Removes a DeviceConfigurationLog.
	 */
	public boolean remove(DeviceConfigurationLog child);

	/**
	 * Removes a DeviceConfigurationLog with the given id.
	 */
	public boolean remove(DeviceConfigurationLog_Id childId);
}
