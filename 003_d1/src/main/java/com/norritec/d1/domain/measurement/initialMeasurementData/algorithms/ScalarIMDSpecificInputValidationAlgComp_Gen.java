/*
 * Abstract base for the scalar IMD validation algorithm; it takes no soft parameters, so
 * validateParameterTypes has nothing to check.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ScalarIMDSpecificInputValidationAlgComp_Gen extends
		AbstractAlgorithmComponent implements
		ScalarIMDSpecificInputValidationAlgComp {

	@Override
	protected final void validateParameterTypes() {
	}

}
