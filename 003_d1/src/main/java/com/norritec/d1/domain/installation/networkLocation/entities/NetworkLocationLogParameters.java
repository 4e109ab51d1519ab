package com.norritec.d1.domain.installation.networkLocation.entities;

import java.math.BigInteger;

/**
 * List of the parameter children of one log entry. Each child id pairs the owner's log id with a
 * parameter sequence.
 */
@SuppressWarnings("all")
/**
 * Contains one (or more) message parameters for messages relating to a
 * network location log entry.
 * 
 */
public interface NetworkLocationLogParameters
		extends
			com.norritec.base.api.SimpleEntityList<NetworkLocationLogParameter> {
	/**
	 * The log entry whose parameters these are. Its id becomes the log part of every child id.
	 */
	public NetworkLocationLog getOwner();

	/**
	 * Create a new child DTO.
	 * 
	 */
	public NetworkLocationLogParameter_DTO newChildDTO();

	/**
	 * Add a child to the list given a new BigInteger for the required fields of
	 * the ID.
	 * 
	 */
	public NetworkLocationLogParameter add(
			NetworkLocationLogParameter_DTO newChildDTO,
			BigInteger newSequence);

	/**
	 * Add a new child to the list given a NetworkLocationLogParameter.
	 * 
	 */
	public boolean add(NetworkLocationLogParameter networkLocationLog);

	/**
	 * Remove a child from the list given a NetworkLocationLogParameter.
	 * 
	 */
	public boolean remove(NetworkLocationLogParameter networkLocationLog);

	/**
	 * Remove a child from the list given the Id.
	 * 
	 */
	public boolean remove(NetworkLocationLogParameter_Id id);

}
