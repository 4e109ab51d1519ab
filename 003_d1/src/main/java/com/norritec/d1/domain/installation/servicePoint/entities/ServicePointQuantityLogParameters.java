package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Parameters owned by one log entry. Each child's key is the owner's id plus a message parameter
 * sequence.
 */
public interface ServicePointQuantityLogParameters extends SimpleEntityList<ServicePointQuantityLogParameter> {
	/**
	 * Returns the owner of this list.
	 */
	public ServicePointQuantityLog getOwner();

	/**
	 * This method creates a new DTO for a child of this entity list. The DTO must be populated and passed into add();
	 */
	public ServicePointQuantityLogParameter_DTO newChildDTO();

	/**
	 * Adds a new ServicePointQuantityLogParameter to the list.
	 */
	public ServicePointQuantityLogParameter add(ServicePointQuantityLogParameter_DTO childDTO, BigInteger messageParameterSequence);

	/**
	 * Adds a new ServicePointQuantityLogParameter to the list.
	 */
	public boolean add(ServicePointQuantityLogParameter child);

	/**
	 * Removes the specified ServicePointQuantityLogParameter from the list.
	 */
	public boolean remove(ServicePointQuantityLogParameter child);

	/**
	 * Removes by key; the id is resolved to its entity before removal.
	 */
	public boolean remove(ServicePointQuantityLogParameter_Id childId);

}
