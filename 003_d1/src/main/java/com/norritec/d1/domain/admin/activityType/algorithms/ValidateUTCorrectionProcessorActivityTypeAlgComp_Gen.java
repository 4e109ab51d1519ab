/*
 * Abstract base that joins the algorithm contract to the shared algorithm component, with a
 * parameter type check that does nothing.
 */
package com.norritec.d1.domain.admin.activityType.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateUTCorrectionProcessorActivityTypeAlgComp_Gen extends AbstractAlgorithmComponent
		implements ValidateUTCorrectionProcessorActivityTypeAlgComp {

	protected final void validateParameterTypes() {
	}

}
