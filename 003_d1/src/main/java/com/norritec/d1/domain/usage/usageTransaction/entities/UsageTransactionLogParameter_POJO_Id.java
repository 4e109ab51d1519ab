/*
 * Composite key for the log parameter POJO. It holds the parent log POJO, or only its id, plus the
 * message parameter sequence, and it names its key parts the same way the entity key does:
 * usageTransactionLogId as the many-to-one part and messageParameterSequence as the simple part.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * POJO class for entity UsageTransactionLogParameter
 * 
 * @see com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter
 * @see com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter_Per
 */
public class UsageTransactionLogParameter_POJO_Id extends HibernatePOJOCompositeId {
	private UsageTransactionLog_POJO _usageTransactionLog;

	private UsageTransactionLog_POJO_Id _usageTransactionLogId;
	private BigInteger _messageParameterSequence;

	public UsageTransactionLog_POJO getUsageTransactionLog() {
		return this._usageTransactionLog;
	}

	/**
	 * Setting the parent also replaces the parent id with the parent's own id, or clears it on
	 * null, so the two fields stay in step.
	 */
	protected void setUsageTransactionLog(UsageTransactionLog_POJO aValue) {
		this._usageTransactionLog = aValue;
		if (aValue == null) {
			this._usageTransactionLogId = null;
		} else {
			this._usageTransactionLogId = aValue.getId();
		}

	}

	/**
	 * Sets only the id; a parent object set earlier is left as it was, so the two fields can then
	 * disagree.
	 */
	protected void setUsageTransactionLogId(UsageTransactionLog_POJO_Id anId) {
		this._usageTransactionLogId = anId;
	}

	public UsageTransactionLog_POJO_Id getUsageTransactionLogId() {
		return this._usageTransactionLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return this._messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value) {
		this._messageParameterSequence = value;
	}

	public String getEntityName() {
		return "usageTransactionLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "usageTransactionLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}
}
