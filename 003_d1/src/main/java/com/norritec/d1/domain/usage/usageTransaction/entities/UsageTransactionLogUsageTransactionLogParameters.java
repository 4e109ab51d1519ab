package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * The parent log's list of parameters. Each child's key is the owner's key plus the message
 * parameter sequence given when it is added.
 */
public interface UsageTransactionLogUsageTransactionLogParameters
		extends SimpleEntityList<UsageTransactionLogParameter> {

	/**
	 * Returns this list's owner.
	 */
	public UsageTransactionLog getOwner();

	/**
	 * Returns a new child DTO.
	 */
	public UsageTransactionLogParameter_DTO newChildDTO();

	/**
	 * Adds a child built from the specified DTO and key value.
	 */
	public UsageTransactionLogParameter add(UsageTransactionLogParameter_DTO childDTO, BigInteger messageParameterSequence);

	/**
	 * Adds specified child to this list.
	 */
	public boolean add(UsageTransactionLogParameter newChild);

	/**
	 * Removes specified child from this list.
	 */
	public boolean remove(UsageTransactionLogParameter child);

	/**
	 * Removes child, with specified id, from this list.
	 */
	public boolean remove(UsageTransactionLogParameter_Id id);
}
