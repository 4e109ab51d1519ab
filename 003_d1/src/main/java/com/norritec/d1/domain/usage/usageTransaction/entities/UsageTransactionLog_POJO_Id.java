/*
 * Holds the composite key of a persisted usage transaction log record: a parent usage reference
 * and a sequence number. Name lists tell the persistence layer which key part links to the parent
 * and which is a plain value.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class UsageTransactionLog_POJO_Id extends HibernatePOJOCompositeId {

	// Storage for all KO key fields.
	private UsageTransaction_POJO _usage;
	private UsageTransaction_POJO_Id _usageId;
	private BigInteger _sequence;

	public UsageTransaction_POJO getUsage() {
		return _usage;
	}

	/**
	 * Keeps _usageId in step with the parent object, and a null parent clears both fields.
	 */
	protected void setUsage(UsageTransaction_POJO aValue) {
		_usage = aValue;
		if (aValue == null) {
			_usageId = null;
		} else {
			_usageId = aValue.getId();
		}
	}

	protected void setUsageId(UsageTransaction_POJO_Id anId) {
		_usageId = anId;
	}

	public UsageTransaction_POJO_Id getUsageId() {
		return _usageId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

/**
 * Return the entity name
 */
public String getEntityName()
{
    return "usageTransactionLog";
}	

	/**
	 * Return Mappings to parents 
	 */
	public String [] getManyToOneProperties()
	{
		// These names must match the key getters below, usageId and sequence.
		return new String [] 
			{"usageId"};

	}

	/**
	 * Return Simple properties
	 */
	public String [] getSimpleProperties()
	{
		return new String [] 
			{"sequence"};

	}

}
