/*
 * Base for the transaction business object component; it declares no soft parameters, so
 * validation has nothing to check.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DetermineTransactionBOAlgComp_Gen extends AbstractAlgorithmComponent implements
		DetermineTransactionBOAlgComp {
	protected final void validateParameterTypes() {
	}

}
