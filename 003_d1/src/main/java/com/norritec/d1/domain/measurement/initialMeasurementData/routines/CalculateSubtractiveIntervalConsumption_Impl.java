/*
 * Implements the subtractive interval consumption component on the generic business component
 * base. It has a no-argument constructor and the single operation declared by its interface.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateSubtractiveIntervalConsumptionData;

public class CalculateSubtractiveIntervalConsumption_Impl extends	GenericBusinessComponent implements CalculateSubtractiveIntervalConsumption {

	public CalculateSubtractiveIntervalConsumption_Impl() {
	}

	@Override
	public CalculateSubtractiveIntervalConsumptionData calculateSubtractiveIntervalConsumption(CalculateSubtractiveIntervalConsumptionData input) {
		return null;
	}
}
