/*
 * Abstract base tying the algorithm framework to its interface; it declares no soft parameters, so
 * validateParameterTypes checks nothing.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class PerformUsageTransactionSeederTimeZoneConversionAlgComp_Gen extends
		AbstractAlgorithmComponent implements PerformUsageTransactionSeederTimeZoneConversionAlgComp {

	/* Constructor */
	public PerformUsageTransactionSeederTimeZoneConversionAlgComp_Gen() {
	}

	/* Data validation */
	protected final void validateParameterTypes() {
	}

}
