/*
 * This is the abstract base that links the component interface to AbstractAlgorithmComponent.
 */
package com.norritec.d1.domain.admin.processingMethod.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class BOBatchDiffersByUsageSubscriptionTypeAlgComp_Gen extends AbstractAlgorithmComponent implements BOBatchDiffersByUsageSubscriptionTypeAlgComp
{
	/**
	 * This method is final and empty, so it checks no parameter types.
	 */
	protected final void validateParameterTypes()
	{
	}
}
