package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * DynamicOptionLogs  - Encapsulates a collection of DynamicOptionLog objects.
 */

public interface DynamicOptionLogs extends SimpleEntityList<DynamicOptionLog> {
	
	/**
	 * getOwner - Gets the value of the associated Header property.
	 */
	DynamicOption getOwner();
	
	/**
	 * newChildDTO - Makes a new child dto.
	 */
	DynamicOptionLog_DTO newChildDTO();

	/**
	 * add - Builds a log from the dto, keyed by the owner and the given sequence, adds it, and
	 * returns it.
	 */
	DynamicOptionLog add(DynamicOptionLog_DTO dtoToAdd, BigInteger sequence);

	/**
	 * add - Adds the given element to the collection.
	 */	
	boolean add(DynamicOptionLog entityToAdd);
	
	/**
	 * remove - Removes the given element from the collection if it is present.
	 */	
	boolean remove(DynamicOptionLog entityToremove);
	
	/**
	 * remove - Removes the element with the given id from the collection.
	 */	
	boolean remove(DynamicOptionLog_Id idToRemove);
}
