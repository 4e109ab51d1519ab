/*
 * Abstract base that ties the validation interface to AbstractAlgorithmComponent; the algorithm
 * takes no parameters, so its parameter-type check is a final empty method.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateTOUMapTemplateScheduleAlgComp_Gen extends AbstractAlgorithmComponent
		implements ValidateTOUMapTemplateScheduleAlgComp {

	public ValidateTOUMapTemplateScheduleAlgComp_Gen() {

	}

	/**
	 * No algorithm parameters to validate.
	 */
	protected final void validateParameterTypes() {

	}
}
