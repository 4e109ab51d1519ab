/*
 * Declares a business component whose single operation computes subtractive interval consumption
 * from input data and input/output data and returns output data. Factory.newInstance fetches the
 * component the current session supplies for this interface and casts it.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface CalculateSubtractiveIntervalConsumption extends BusinessComponent {
	
	public CalculateSubtractiveIntervalConsumptionOutputData calculateConsumption(CalculateSubtractiveIntervalConsumptionInputData inputParameters, CalculateSubtractiveIntervalConsumptionInputOutputData inputOutputParameters);
		
	public static class Factory {
		
		public static CalculateSubtractiveIntervalConsumption newInstance() {
			return (CalculateSubtractiveIntervalConsumption)
				SessionHolder.getSession().getBusinessComponent(CalculateSubtractiveIntervalConsumption.class);
		}
	}

}
