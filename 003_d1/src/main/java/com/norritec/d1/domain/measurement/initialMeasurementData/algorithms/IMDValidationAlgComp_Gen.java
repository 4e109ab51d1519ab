/*
 * Abstract base linking the validation algorithm to the algorithm component framework, with no
 * parameter type checks.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IMDValidationAlgComp_Gen extends AbstractAlgorithmComponent implements IMDValidationAlgComp {
	protected final void validateParameterTypes() {
	}
}
