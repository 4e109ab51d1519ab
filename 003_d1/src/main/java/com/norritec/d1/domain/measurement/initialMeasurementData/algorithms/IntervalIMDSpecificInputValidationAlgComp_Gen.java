package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Component that is designed to validate the data on the Initial Measurement Data
 *
 */

public abstract class IntervalIMDSpecificInputValidationAlgComp_Gen extends AbstractAlgorithmComponent implements IntervalIMDSpecificInputValidationAlgComp {
	/**
	 * This component declares no algorithm parameters, so there is nothing to check here.
	 */
	protected final void validateParameterTypes(){
	}
}
