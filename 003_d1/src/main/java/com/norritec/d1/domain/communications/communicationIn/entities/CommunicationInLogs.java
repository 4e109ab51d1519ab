package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Child logs of one CommunicationIn. Each child is keyed by the owner's id plus a sequence number.
 */
public interface CommunicationInLogs extends SimpleEntityList<CommunicationInLog> {
	CommunicationIn getOwner();

	/**
	* Creates a DataTransferObject for a new child CommunicationInLog for insertion into the contained collection.
	*/
	CommunicationInLog_DTO newChildDTO();

	/**
	* Convenience method for adding a new child entity to the contained collection.
	*/
	CommunicationInLog add(CommunicationInLog_DTO childDTO, BigInteger sequence);

	/**
	* Adds a child entity to the contained collection.
	*/
	public boolean add(CommunicationInLog child);

	/**
	* Removes a child entity from the contained collection.
	*/
	boolean remove(CommunicationInLog child);

	/**
	* Removes a child entity from the contained collection.
	*/
	boolean remove(CommunicationInLog_Id id);
}
