/*
 * Abstract base joining DeriveTimeOfUseForDateTimeAlgComp to AbstractAlgorithmComponent; the
 * algorithm has no parameters, so its final parameter-type check does nothing.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DeriveTimeOfUseForDateTimeAlgComp_Gen extends
		AbstractAlgorithmComponent implements
		DeriveTimeOfUseForDateTimeAlgComp {

	public DeriveTimeOfUseForDateTimeAlgComp_Gen() {
		
	}

	/**
	 * No algorithm parameters to validate.
	 */
	protected final void validateParameterTypes() {
		
	}
}
