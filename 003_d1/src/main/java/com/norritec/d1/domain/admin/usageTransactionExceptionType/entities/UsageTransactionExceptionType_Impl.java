/*
 * Concrete entity class; it inherits everything from UsageTransactionExceptionType_Gen and adds no
 * members.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

public class UsageTransactionExceptionType_Impl extends UsageTransactionExceptionType_Gen {

}
