/*
 * Empty subclass that inherits all its behaviour from UsageTransactionPeriodItemDetail_Gen.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionPeriodItemDetail_Impl extends com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodItemDetail_Gen {
}
