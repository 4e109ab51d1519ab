/*
 * Declares the log list owned by one usage transaction, where a child is added from a DTO plus a
 * sequence, or is added and removed directly.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface UsageTransactionUsageTransactionLogs extends SimpleEntityList<UsageTransactionLog> {
  public UsageTransaction getOwner();

  public UsageTransactionLog_DTO newChildDTO();

  public UsageTransactionLog add(UsageTransactionLog_DTO childDTO, BigInteger sequence);

  public boolean add(UsageTransactionLog child);

  public boolean remove(UsageTransactionLog child);

  public boolean remove(UsageTransactionLog_Id childId);
}
