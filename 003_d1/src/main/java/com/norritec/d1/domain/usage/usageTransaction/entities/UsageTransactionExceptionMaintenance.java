package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 Class for user modifications. It inherits from the {@link UsageTransactionExceptionMaintenance_Gen} class.
*/
public class UsageTransactionExceptionMaintenance extends UsageTransactionExceptionMaintenance_Gen {
  /**
   * Empty constructor. All behaviour comes from UsageTransactionExceptionMaintenance_Gen.
   */
  public UsageTransactionExceptionMaintenance () {
  }
}
