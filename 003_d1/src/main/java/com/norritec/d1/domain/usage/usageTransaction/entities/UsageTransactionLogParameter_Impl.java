/*
 * Adds nothing; every accessor comes from the throwing base class.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionLogParameter_Impl extends UsageTransactionLogParameter_Gen {

}
