package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Collection of Dynamic Option Log Parameter instances.
 */
public interface DynamicOptionLogParameters extends SimpleEntityList<DynamicOptionLogParameter> {
	/**
	 * Returns the owning Dynamic Option Log instance.
	 */
	public DynamicOptionLog getOwner();

	/**
	 * Returns a new DynamicOptionLogParameter_DTO object that can be used as input to add().
	 */
	public DynamicOptionLogParameter_DTO newChildDTO();

	/**
	 * Adds a new DynamicOptionLogParameter with the given sequence to this list.
	 */
	public DynamicOptionLogParameter add(DynamicOptionLogParameter_DTO childDTO, BigInteger messageParameterSequence);

	/**
	 * Adds an existing DynamicOptionLogParameter to this list, This is a convenience method that is the same as currentList.add(child)
	 */
	public boolean add(DynamicOptionLogParameter child);

	/**
	 * Removes a DynamicOptionLogParameter from this list. This is a convenience method that is the same as currentList.remove(child)
	 */
	public boolean remove(DynamicOptionLogParameter child);

	/**
	 * Removes a DynamicOptionLogParameter from this list by its Id. This is a convenience method.
	 */
	public boolean remove(DynamicOptionLogParameter_Id childId);
}
