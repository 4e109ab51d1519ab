/*
 * Declares the business component that takes an input record plus subtractive interval consumption
 * input/output data and returns output data for a reading computed from updated quantities.
 * Callers get the implementation through the nested factory rather than constructing it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesOutputData;

public interface CalculateReadingForUpdatedQuantities
extends BusinessComponent
{

	public CalculateReadingForUpdatedQuantitiesOutputData calculateReadingForUpdatedQuantities(
			CalculateReadingForUpdatedQuantitiesInputData inputData,
			CalculateSubtractiveIntervalConsumptionInputOutputData inputOutputData);

	static public class Factory{
	/**
	 * Returns a handle to the Business Component using the default implementation.
	 */
	public static CalculateReadingForUpdatedQuantities newInstance()
	{
		// The session supplies the component registered for this interface. If the returned object
		// does not implement the interface, the cast throws a ClassCastException.
		return (CalculateReadingForUpdatedQuantities) SessionHolder.getSession().getBusinessComponent(CalculateReadingForUpdatedQuantities.class);
	}
}
}
