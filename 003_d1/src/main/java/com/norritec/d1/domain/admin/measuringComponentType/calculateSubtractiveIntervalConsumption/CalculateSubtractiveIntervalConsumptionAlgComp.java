/*
 * Joins the business component contract with the subtractive interval consumption algorithm spot.
 * Callers set the input and input/output data, call invoke, then read the input/output and output
 * data back; the executer's prepareInputs uses the setters and its prepareOutputs uses the
 * getters.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.BusinessComponent;

public interface CalculateSubtractiveIntervalConsumptionAlgComp extends BusinessComponent, CalculateSubtractiveIntervalConsumptionAlgorithmSpot {

	void setCalculateSubtractiveIntervalConsumptionInputData(CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData);
	
	void setCalculateSubtractiveIntervalConsumptionInputOutputData(CalculateSubtractiveIntervalConsumptionInputOutputData calculateSubtractiveIntervalConsumptionInputOutputData);
	
	void invoke();
	
	CalculateSubtractiveIntervalConsumptionInputOutputData getCalculateSubtractiveIntervalConsumptionInputOutputData();
	
	CalculateSubtractiveIntervalConsumptionOutputData getCalculateSubtractiveIntervalConsumptionOutputData();
}
