package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * List of logs owned by one attribute data snapshot. Each log's id is the owner's id plus a
 * sequence.
 */
public interface AttributeDataSnapshotLogs extends SimpleEntityList<AttributeDataSnapshotLog> {

	/**
	 * Retrieves the owner of this list of logs.
	 */
	AttributeDataSnapshot getOwner();

	/**
	 * Create a DTO suitable for adding a log to this list.
	 * Fill in all the fields of the returned log DTO before passing it in to the add method.
	 */
	AttributeDataSnapshotLog_DTO newChildDTO();

	/**
	 * Adds a new log with the given sequence to this list.
	 */
	AttributeDataSnapshotLog add(AttributeDataSnapshotLog_DTO childDTO, BigInteger sequence);

	/**
	 * Adds an existing log entity to this list.
	 */
	boolean add(AttributeDataSnapshotLog child);

	/**
	 * Removes a log entity from this list.
	 */
	boolean remove(AttributeDataSnapshotLog child);

	/**
	 * Removes the log with the given id.
	 */
	boolean remove(AttributeDataSnapshotLog_Id childId);
}
