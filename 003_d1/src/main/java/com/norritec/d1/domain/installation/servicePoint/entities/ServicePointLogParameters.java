package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/*-- Methods --*/
public interface ServicePointLogParameters extends SimpleEntityList<ServicePointLogParameter> {
	/**
	 * The service point log that holds this collection.
	 */
	public ServicePointLog getOwner();

	/**
	 * @see com.norritec.base.api.SimpleEntityList#newChildDTO()
	 */
	public ServicePointLogParameter_DTO newChildDTO();
	/**
	 * Use this method to add a new ServicePointLogParameter to an existing collection.
	 *
	 * @param childDTO
	 * @param messageParameterSequence
	 */
	public ServicePointLogParameter add(ServicePointLogParameter_DTO childDTO, BigInteger messageParameterSequence);

	/**
	 * Adds an entity that already exists, keeping whatever id it has.
	 */
	public boolean add(ServicePointLogParameter child);

	public boolean remove(ServicePointLogParameter child);

	/**
	 * Removes the entity that the id resolves to.
	 */
	public boolean remove(ServicePointLogParameter_Id childId);
}
