/*
 * Typed list of one log's parameters, giving its owner, a DTO factory, and add and remove by
 * entity, by key, or by a DTO plus the sequence number that completes the child key.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.SimpleEntityList;

public interface AttributeValuesLogParameters extends SimpleEntityList<AttributeValuesLogParameter> {

	public AttributeValuesLog getOwner();
	
	public AttributeValuesLogParameter_DTO newChildDTO();
	
	public abstract AttributeValuesLogParameter add(AttributeValuesLogParameter_DTO childDTO, java.math.BigInteger messageParameterSequence);
	public boolean add(AttributeValuesLogParameter child);
	public boolean remove(AttributeValuesLogParameter child);
	public boolean remove(AttributeValuesLogParameter_Id childId);
	
}
