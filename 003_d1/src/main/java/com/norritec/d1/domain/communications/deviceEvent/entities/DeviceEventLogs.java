package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * List of logs owned by one DeviceEvent. Each child id combines the owner's id with a sequence
 * number.
 */
public interface DeviceEventLogs extends SimpleEntityList<DeviceEventLog> {

	/**
	 * Gets the business object that owns this list
	 */
	public DeviceEvent getOwner();

	/**
	 * Gets a DTO to be populated and used to create a new child
	 */
	public DeviceEventLog_DTO newChildDTO();

	/**
	 * Adds the specified DTO to the list
	 * 
	 * @return a reference to a business object with the same data as the DTO
	 */
	public DeviceEventLog add(DeviceEventLog_DTO childDTO, BigInteger sequence);

	/**
	 * Adds the specified child to the list
	 */
	public boolean add(DeviceEventLog child);

	/**
	 * Tries to remove the specified child from the list.
	 */
	public boolean remove(DeviceEventLog child);

	/**
	 * Tries to remove the child with the specified id from the list.
	 */
	public boolean remove(DeviceEventLog_Id childId);

}
