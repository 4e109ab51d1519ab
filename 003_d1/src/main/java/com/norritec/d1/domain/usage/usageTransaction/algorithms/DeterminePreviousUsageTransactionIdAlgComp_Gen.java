package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Determines the previous usage transaction id and updates it on the current usage transaction
 */
public abstract class DeterminePreviousUsageTransactionIdAlgComp_Gen extends AbstractAlgorithmComponent
		implements DeterminePreviousUsageTransactionIdAlgComp {

	/**
	 * Final and empty, so no algorithm parameters are checked here.
	 */
	@Override
	protected final void validateParameterTypes() {
	
	}

}
