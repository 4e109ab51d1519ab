/*
 * Declares the list of scalar detail rows that belong to one usage transaction. Each new child is
 * keyed by three parts: the owner, a service point id and a sequence number. The list also offers
 * a factory for blank child DTOs and add and remove operations.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;

public interface UsageTransactionUsageTransactionScalarDetails extends SimpleEntityList<UsageTransactionScalarDetail> {
  public UsageTransaction getOwner();
  public UsageTransactionScalarDetail_DTO newChildDTO();
  public UsageTransactionScalarDetail add(UsageTransactionScalarDetail_DTO childDTO, ServicePointD1_Id servicePointId,
                                          BigInteger sequence);
  public boolean add(UsageTransactionScalarDetail child);
  public boolean remove(UsageTransactionScalarDetail child);
  public boolean remove(UsageTransactionScalarDetail_Id childId);
}
