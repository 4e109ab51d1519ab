package com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption;

import com.norritec.base.api.datatypes.Bool;

/**
 * The input/output data has both a setter and a getter, so the object passed in can be read back
 * after invoke. The threshold result comes as the framework's Bool.
 */
public interface CalculateScalarConsumptionAlgComp
	extends com.norritec.base.api.BusinessComponent, CalculateScalarConsumptionAlgorithmSpot {

	/**
	 * Set Input Data
	 */
	void setScalarConsumptionInputData(CalculateScalarConsumptionInputData scalarConsumptionInputData);

				
	/**
	 * Set Input Output Data
	 */
	void setScalarConsumptionInputOutputData(CalculateScalarConsumptionInputOutputData scalarConsumptionInputOutputData);

				
	/**
	 * Has Consumption Exceeded Threshold
	 */
	Bool getHasConsumptionExceededThreshold();

				
	/**
	 * Scalar Consumption Input Output Data
	 */
	CalculateScalarConsumptionInputOutputData getScalarConsumptionInputOutputData();

				
	/**
	 * Execute Algorithm
	 */
	void invoke();

				
}
