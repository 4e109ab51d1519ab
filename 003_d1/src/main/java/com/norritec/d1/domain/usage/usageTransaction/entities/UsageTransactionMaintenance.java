/*
 * Declares no members of its own, so every behavior is inherited unchanged from its superclass.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionMaintenance extends UsageTransactionMaintenance_Gen {

}
