/*
 * Concrete subclass that adds nothing to its generated base.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionPeriodServiceQuantityData_Impl extends UsageTransactionPeriodServiceQuantityData_Gen {
	
}
