/*
 * Typed list of a DynamicOptionEventLog's parameter rows, with owner lookup, child DTO creation,
 * and add and remove by entity, DTO or id.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface DynamicOptionEventLogParameters extends SimpleEntityList<DynamicOptionEventLogParameter> {

	public DynamicOptionEventLog getOwner();

	public DynamicOptionEventLogParameter_DTO newChildDTO();

	/**
	 * Builds the child's key from the owner's id and the given sequence.
	 */
	public DynamicOptionEventLogParameter add(DynamicOptionEventLogParameter_DTO childDTO, 
		BigInteger messageParameterSequence);

	public boolean add(DynamicOptionEventLogParameter child);
	
	public boolean remove(DynamicOptionEventLogParameter child);
	
	public boolean remove(
		DynamicOptionEventLogParameter_Id childId);
	
}
