package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * Implements the usage transaction exception entity.
 */
public class UsageTransactionException_Impl extends com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionException_Gen {
	
	/**
	 * This adds nothing to the generated base, so inherited accessors still throw.
	 */
	public UsageTransactionException_Impl() {
		super();
	}
}
