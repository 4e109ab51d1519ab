package com.norritec.d1.domain.usage.timeOfUseMap.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @Algorithm --- Do not delete or modify this annotation.  It is used by the framework.
 */
public abstract class DeleteTOUMapDataAlgComp_Gen extends AbstractAlgorithmComponent
		implements
			DeleteTOUMapDataAlgComp {

	/**
	 * No soft parameters are declared, so there is nothing to validate.
	 */
	protected final void validateParameterTypes() {
	}
}
