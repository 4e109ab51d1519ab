/*
 * Concrete log entity class adding no members to its generated base.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionLog_Impl extends UsageTransactionLog_Gen {

}
