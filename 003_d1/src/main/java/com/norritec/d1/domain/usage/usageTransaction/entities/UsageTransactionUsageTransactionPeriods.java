/*
 * Declares the list of period rows that belong to one usage transaction: its owner, a factory for
 * blank child DTOs, and add and remove operations where each new child is keyed by a period
 * sequence number.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface UsageTransactionUsageTransactionPeriods extends SimpleEntityList<UsageTransactionPeriod> {
	public UsageTransaction getOwner();
	public UsageTransactionPeriod_DTO newChildDTO();
	public UsageTransactionPeriod add(UsageTransactionPeriod_DTO childDTO, BigInteger periodSequenceNumber);
	public boolean add(UsageTransactionPeriod child);
	public boolean remove(UsageTransactionPeriod child);
	public boolean remove(UsageTransactionPeriod_Id childId);
}
