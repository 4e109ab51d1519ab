/*
 * Concrete entity class; adds nothing beyond the UsageTransactionExceptionCharacteristic_Gen base.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionExceptionCharacteristic_Impl extends UsageTransactionExceptionCharacteristic_Gen {
}
