/*
 * Empty layer between the base accessors and the persistent subclass.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionExceptionParameter_Impl extends UsageTransactionExceptionParameter_Gen {

}
