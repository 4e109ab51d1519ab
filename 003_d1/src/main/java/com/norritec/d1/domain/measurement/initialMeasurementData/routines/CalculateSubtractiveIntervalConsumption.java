/*
 * Declares a business component whose one operation takes and returns the same subtractive
 * interval consumption data type. Callers obtain it through the nested factory from the current
 * session.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateSubtractiveIntervalConsumptionData;

public interface CalculateSubtractiveIntervalConsumption  extends BusinessComponent {

	/**
	 * The parameter uses the fully qualified name of the same type that is imported above, so the
	 * argument and result types are identical.
	 */
	public CalculateSubtractiveIntervalConsumptionData calculateSubtractiveIntervalConsumption(com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateSubtractiveIntervalConsumptionData input);
static public class Factory{
	/**
	 * Returns a handle to the Business Component using the default implementation.
	 */
	public static CalculateSubtractiveIntervalConsumption newInstance()
	{
		return (CalculateSubtractiveIntervalConsumption) SessionHolder.getSession().getBusinessComponent(CalculateSubtractiveIntervalConsumption.class);
	}
}
}
