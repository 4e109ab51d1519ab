package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Logs owned by one install event. Each log's id combines the owner's id with a sequence.
 */
public interface InstallEventLogs extends SimpleEntityList<InstallEventLog> {

	InstallEvent getOwner();

	/**
	 * Method which creates and returns a setDTO object.
	 * 
	 * @return InstallEventLog_DTO
	 **/
	InstallEventLog_DTO newChildDTO();

	InstallEventLog add(InstallEventLog_DTO childDTO, BigInteger sequence);

	/**
	 * Method to add an object reference to a list.
	 **/
	boolean add(InstallEventLog child);

	/**
	 * Method to remove an object reference from a list.
	 **/
	boolean remove(InstallEventLog child);

	boolean remove(InstallEventLog_Id childId);
}
