package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Logs owned by a single dynamic option event. Adding from a DTO takes the sequence separately,
 * because the owner part of the id comes from this list.
 */
public interface DynamicOptionEventLogs extends SimpleEntityList<DynamicOptionEventLog> {

	/** return the owner of this collection */
	public DynamicOptionEvent getOwner();

	/** Get a new DTO of the appropriate type */
	public DynamicOptionEventLog_DTO newChildDTO();

	/** add an item based on a DTO. */
	public DynamicOptionEventLog add(DynamicOptionEventLog_DTO childDTO, BigInteger sequence);

	/**
	 * Get an object and add to the collection.
	 */
	public boolean add(DynamicOptionEventLog element);

	/**
	 * Remove an object
	 */
	public boolean remove(DynamicOptionEventLog element);

	/**
	 * Remove an object by its unique identifier.
	 */
	public boolean remove(DynamicOptionEventLog_Id id);

}
