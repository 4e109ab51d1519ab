/*
 * Concrete entity class that adds nothing to the throwing defaults inherited from the Gen class.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionCharacteristic_Impl extends
		UsageTransactionCharacteristic_Gen {
}
