/*
 * Empty subclass of UsageTransactionRelationship_Gen that UsageTransactionRelationship_Per
 * extends.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionRelationship_Impl extends UsageTransactionRelationship_Gen {
}
