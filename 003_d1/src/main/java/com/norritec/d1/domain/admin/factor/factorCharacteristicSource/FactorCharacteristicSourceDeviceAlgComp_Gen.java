/*
 * Base class for the device algorithm; it declares no soft parameters, so parameter type
 * validation does nothing.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class FactorCharacteristicSourceDeviceAlgComp_Gen extends AbstractAlgorithmComponent
	implements FactorCharacteristicSourceDeviceAlgComp
{

	protected final void validateParameterTypes()
	{
	}	
}
