package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Child list of log entries owned by a comparison period. A child's id is the owner's id plus a
 * sequence.
 */
public interface McComparisonPeriodLogs extends SimpleEntityList<McComparisonPeriodLog> {

	/**
	* Returns the owner of this list.
	*/
	public McComparisonPeriod getOwner();


	/**
	* Add a new child entry record to the list.
	* @param	childDTO			new child record DTO
	* @param	sequence			sequence of new child
	*/
	public McComparisonPeriodLog add(McComparisonPeriodLog_DTO childDTO, BigInteger sequence);

	/**
	 * Adds the 'child' business entity to this list.
	 * @param child
	 * @return
	 */
	public boolean add(McComparisonPeriodLog child);

	/**
	* Returns a new child record DTO.
	*/
	public McComparisonPeriodLog_DTO newChildDTO();

	/**
	 * Remove a McComparisonPeriodLog child
	*/
	public boolean remove(McComparisonPeriodLog child);

	/**
	 * Remove a McComparisonPeriodLog child
	*/
	public boolean remove(McComparisonPeriodLog_Id childId);

}
