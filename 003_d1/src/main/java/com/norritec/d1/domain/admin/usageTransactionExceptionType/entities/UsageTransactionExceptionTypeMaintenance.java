package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

/**
 * Defines the UI maintenance screen to add/modify Usage transaction exception metadata.
 */
public class UsageTransactionExceptionTypeMaintenance extends UsageTransactionExceptionTypeMaintenance_Gen {
}
