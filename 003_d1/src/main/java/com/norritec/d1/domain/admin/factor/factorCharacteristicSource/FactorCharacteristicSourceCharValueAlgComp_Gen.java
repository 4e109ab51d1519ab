/*
 * Base class that reads the single required soft parameter, characteristicValue, at position 0;
 * validateParameterTypes calls the getter so that a missing parameter is reported during
 * validation.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class FactorCharacteristicSourceCharValueAlgComp_Gen extends AbstractAlgorithmComponent
	implements FactorCharacteristicSourceCharValueAlgComp
{
	public final String getCharacteristicValue()
	{
		String result = getSoftParameter(0);
		if (result == null)
		{
		  reportRequiredParameter("characteristicValue", 0);
		}

		return result;
	}	
	
	protected final void validateParameterTypes()
	{
		getCharacteristicValue();
	}
}
