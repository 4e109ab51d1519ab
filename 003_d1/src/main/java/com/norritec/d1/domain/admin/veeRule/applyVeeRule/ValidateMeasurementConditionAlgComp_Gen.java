package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Abstract super class for VEE Rule Algorithm Validate Measurement Condition
 */
public abstract class ValidateMeasurementConditionAlgComp_Gen extends AbstractAlgorithmComponent
		implements ValidateMeasurementConditionAlgComp {

	/**
	 * Validate parameter types of the algorithm component
	 */
	protected final void validateParameterTypes() {
	}

}
