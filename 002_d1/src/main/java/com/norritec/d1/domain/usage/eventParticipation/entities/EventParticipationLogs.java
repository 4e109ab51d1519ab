package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * EventParticipation
 * Log Details Child Collection for an Event Participation. 
 */
public interface EventParticipationLogs extends SimpleEntityList<EventParticipationLog> {

	/**
	 * Returns the instance of EventParticipation that owns this EventParticipationLogs collection.
	 */
	public EventParticipation getOwner();

	/**
	 * Returns an object suitable for passing to {@link #add(EventParticipationLog_DTO childDTO,java.math.BigInteger
	 * sequence)}.
	 */
	public EventParticipationLog_DTO newChildDTO();

	/** Adds a new child to this collection and returns it.
	* @param sequence
	*   Value for the sequence element of EventParticipationLog_Id.
	*/
	public EventParticipationLog add(EventParticipationLog_DTO childDTO, java.math.BigInteger sequence);

	/**
	 * Adds a child that is already built. Unlike the DTO form, this does not assign an id.
	 */
	public boolean add(EventParticipationLog child);

	public boolean remove(EventParticipationLog aBusinessObject);

	/**
	 * The matching entity is loaded from the id before it is removed.
	 */
	public boolean remove(EventParticipationLog_Id anId);
}
