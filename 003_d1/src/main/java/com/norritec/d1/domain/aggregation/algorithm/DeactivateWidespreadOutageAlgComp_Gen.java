package com.norritec.d1.domain.aggregation.algorithm;

/**
 * Algorithm component without parameters.
 */
@SuppressWarnings("serial")
public abstract class DeactivateWidespreadOutageAlgComp_Gen extends com.norritec.base.support.algorithm.AbstractAlgorithmComponent
		implements com.norritec.d1.domain.aggregation.algorithm.DeactivateWidespreadOutageAlgComp {

	/* Validate types of all parameters  */
	protected final void validateParameterTypes() {
	}
}
