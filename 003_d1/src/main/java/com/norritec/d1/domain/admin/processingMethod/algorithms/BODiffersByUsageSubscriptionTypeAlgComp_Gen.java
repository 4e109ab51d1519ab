/*
 * This is the abstract base that links the component interface to AbstractAlgorithmComponent.
 */
package com.norritec.d1.domain.admin.processingMethod.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class BODiffersByUsageSubscriptionTypeAlgComp_Gen extends AbstractAlgorithmComponent implements BODiffersByUsageSubscriptionTypeAlgComp
{
	/**
	 * This method is final and empty, so it checks no parameter types.
	 */
	protected final void validateParameterTypes()
	{
	}
}
