/*
 * Runs the subtractive interval consumption algorithm spot around two data objects and keeps its
 * results. The constructor stores the input data and input/output data, and prepareInputs sets
 * both on the spot. prepareOutputs reads back the input/output data and the output data, which the
 * two getters then expose, and shouldTerminate also reloads the input/output data from the spot.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

public class CalculateSubtractiveIntervalConsumptionAlgorithmExecuter
		extends
		BusinessObjectEventAlgorithmExecuter<CalculateSubtractiveIntervalConsumptionAlgorithmSpot> {

	private CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData;
	private CalculateSubtractiveIntervalConsumptionInputOutputData calculateSubtractiveIntervalConsumptionInputOutputData;
	/**
	 * Null until prepareOutputs runs, since the constructor only receives the input and
	 * input/output data.
	 */
	private CalculateSubtractiveIntervalConsumptionOutputData calculateSubtractiveIntervalConsumptionOutputData;
	
	public CalculateSubtractiveIntervalConsumptionAlgorithmExecuter(
			CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData, 
			CalculateSubtractiveIntervalConsumptionInputOutputData calculateSubtractiveIntervalConsumptionInputOutputData) {
		this.calculateSubtractiveIntervalConsumptionInputData = calculateSubtractiveIntervalConsumptionInputData;
		this.calculateSubtractiveIntervalConsumptionInputOutputData = calculateSubtractiveIntervalConsumptionInputOutputData;
	}
	
	public CalculateSubtractiveIntervalConsumptionInputOutputData getCalculateSubtractiveIntervalConsumptionInputOutputData()
	{
		return this.calculateSubtractiveIntervalConsumptionInputOutputData;
	}
	
	public CalculateSubtractiveIntervalConsumptionOutputData getCalculateSubtractiveIntervalConsumptionOutputData()
	{
		return this.calculateSubtractiveIntervalConsumptionOutputData;
	}
	
	@Override
	public void prepareInputs(
			CalculateSubtractiveIntervalConsumptionAlgorithmSpot algComp) {
		algComp.setCalculateSubtractiveIntervalConsumptionInputData(calculateSubtractiveIntervalConsumptionInputData);
		// The input/output object goes in through the getter, which returns the constructor
		// argument unless an earlier prepareOutputs or shouldTerminate replaced it.
		algComp.setCalculateSubtractiveIntervalConsumptionInputOutputData(getCalculateSubtractiveIntervalConsumptionInputOutputData());
		
	}

	@Override
	protected void prepareOutputs(
			CalculateSubtractiveIntervalConsumptionAlgorithmSpot algComp) {
		calculateSubtractiveIntervalConsumptionInputOutputData = algComp.getCalculateSubtractiveIntervalConsumptionInputOutputData();
		calculateSubtractiveIntervalConsumptionOutputData = algComp.getCalculateSubtractiveIntervalConsumptionOutputData();
	}

	@Override
	protected boolean shouldTerminate(
			CalculateSubtractiveIntervalConsumptionAlgorithmSpot algComp) {
		this.calculateSubtractiveIntervalConsumptionInputOutputData = algComp.getCalculateSubtractiveIntervalConsumptionInputOutputData();
		// Only the input/output data decides the result: a non-null object from the spot gives
		// true and null gives false, and in the null case the stored field is overwritten with
		// null. The output data is not consulted.
		if (this.calculateSubtractiveIntervalConsumptionInputOutputData == null) {
			return false;
		}
		return true;
	}
}
