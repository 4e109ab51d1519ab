/*
 * Abstract base that joins the shared algorithm component to the subscription id contract.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Algorithm for determining the Usage Subscription Id.
 */
abstract public class DetermineUsageSubscriptionIdAlgComp_Gen extends
		AbstractAlgorithmComponent implements DetermineUsageSubscriptionIdAlgComp {
	
	/**
	 * The body is empty, so no parameter types are checked.
	 */
	protected final void validateParameterTypes() {

	}
}
