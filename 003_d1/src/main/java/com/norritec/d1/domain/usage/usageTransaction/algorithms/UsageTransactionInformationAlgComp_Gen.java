/*
 * Abstract base that fixes parameter validation as an empty, final step, because the information
 * algorithm takes no parameters.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UsageTransactionInformationAlgComp_Gen extends AbstractAlgorithmComponent implements UsageTransactionInformationAlgComp {

	/**
	 * No parameters to validate.
	 */
	@Override
	protected final void validateParameterTypes() {
		
	}
}
