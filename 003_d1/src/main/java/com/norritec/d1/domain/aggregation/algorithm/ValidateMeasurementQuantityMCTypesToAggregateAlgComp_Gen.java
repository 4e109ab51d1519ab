/*
 * Base class for the validation component; it has no soft parameters, so validateParameterTypes
 * has nothing to check.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
*********** 
*This Java Class Must Not Be Modified. 
***********
*@ocsbean
**/

public abstract class ValidateMeasurementQuantityMCTypesToAggregateAlgComp_Gen extends AbstractAlgorithmComponent
		implements ValidateMeasurementQuantityMCTypesToAggregateAlgComp {
	

	public ValidateMeasurementQuantityMCTypesToAggregateAlgComp_Gen() {
	}
    
	protected final void validateParameterTypes() {
	}
   

}
