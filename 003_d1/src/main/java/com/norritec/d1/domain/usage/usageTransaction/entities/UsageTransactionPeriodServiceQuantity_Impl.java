/*
 * Concrete entity class that adds nothing to the behaviour it inherits from
 * UsageTransactionPeriodServiceQuantity_Gen.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionPeriodServiceQuantity_Impl
		extends
			UsageTransactionPeriodServiceQuantity_Gen {

}
