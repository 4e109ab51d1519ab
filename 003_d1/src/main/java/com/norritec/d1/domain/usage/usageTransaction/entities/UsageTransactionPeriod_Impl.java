package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * Implementation class for UsageTransactionPeriod
 *
 */
public class UsageTransactionPeriod_Impl extends com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Gen{

}
