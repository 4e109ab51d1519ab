/*
 * Base class for the measuring component algorithm; it declares no soft parameters, so parameter
 * type validation does nothing.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class FactorCharacteristicSourceMeasuringComponentAlgComp_Gen extends
		AbstractAlgorithmComponent implements
		FactorCharacteristicSourceMeasuringComponentAlgComp {

	protected final void validateParameterTypes() {

	}
}
