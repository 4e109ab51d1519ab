/*
 * Binds the interface to the algorithm framework; validateParameterTypes checks no soft
 * parameters.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class OverrideWidespreadOutageAlgComp_Gen extends AbstractAlgorithmComponent implements OverrideWidespreadOutageAlgComp {

	public OverrideWidespreadOutageAlgComp_Gen() {
	}
	
	protected final void validateParameterTypes() {
	}

}
