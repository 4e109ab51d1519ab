/*
 * Abstract base that ties the component to the algorithm framework; it takes no parameter types,
 * so the parameter check is final and empty.
 */
package com.norritec.d1.domain.admin.veeRule.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IntervalSpikeCheckValidationAlgComp_Gen
extends AbstractAlgorithmComponent
implements IntervalSpikeCheckValidationAlgComp {

	@Override
	protected final void validateParameterTypes() {
		//This component does not have any parameter types.
	}
}
