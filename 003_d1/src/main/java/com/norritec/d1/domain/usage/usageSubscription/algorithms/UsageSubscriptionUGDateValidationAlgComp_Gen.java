package com.norritec.d1.domain.usage.usageSubscription.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * The base class for the algorithm component
 **/
public abstract class UsageSubscriptionUGDateValidationAlgComp_Gen extends AbstractAlgorithmComponent implements UsageSubscriptionUGDateValidationAlgComp  {
	/**
     * Internal method called to validate parameter types when the algorithm is called at runtime
	 * This is an empty method per implemented algorithm interface.
	 * This method is final to prevent modifications to the dynamic code.
     */
	protected final void validateParameterTypes()
    {
    	
    }
   
    
}
