/*
 * Passes a scalar consumption calculation's input data and input/output data into a
 * CalculateScalarConsumptionAlgorithmSpot and reads its results back. The constructor stores both
 * data objects, and prepareInputs hands them to the spot. prepareOutputs and shouldTerminate then
 * copy the spot's threshold flag and input/output data into this executer, where callers read them
 * through the two getters.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.base.api.datatypes.Bool;

/**
 * This class is the algorithm executer for the algorithm spot
 * Calculate Scalar Consumption.
 *
 */
public class CalculateScalarConsumptionAlgorithmExecuter
	extends BusinessObjectEventAlgorithmExecuter<CalculateScalarConsumptionAlgorithmSpot> {

	private CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData;
	private CalculateScalarConsumptionInputData calculateScalarConsumptionInputData;
	/**
	 * Stays null until prepareOutputs or shouldTerminate has read the spot's flag.
	 */
	private Bool hasConsumptionExceededThreshold = null;
	
	/**
	 * Constructor for class CalculateScalarConsumptionAlgorithmExecuter
	 */
	public CalculateScalarConsumptionAlgorithmExecuter(CalculateScalarConsumptionInputData calculateScalarConsumptionInputData, CalculateScalarConsumptionInputOutputData scalarConsumptionData) {
		this.calculateScalarConsumptionInputData = calculateScalarConsumptionInputData;
		this.calculateScalarConsumptionInputOutputData = scalarConsumptionData;
	}

	public void prepareInputs(CalculateScalarConsumptionAlgorithmSpot algComp) {
		algComp.setScalarConsumptionInputData(this.calculateScalarConsumptionInputData);
		algComp.setScalarConsumptionInputOutputData(this.calculateScalarConsumptionInputOutputData);
	}

	protected void prepareOutputs(CalculateScalarConsumptionAlgorithmSpot algComp) {
		this.hasConsumptionExceededThreshold = algComp.getHasConsumptionExceededThreshold();
		this.calculateScalarConsumptionInputOutputData = algComp.getScalarConsumptionInputOutputData();
	}

	protected boolean shouldTerminate(CalculateScalarConsumptionAlgorithmSpot algComp) {
		// Both fields are overwritten with whatever the spot returns, null included, so a later
		// getter call reflects this read even when it yields null.
		this.hasConsumptionExceededThreshold = algComp.getHasConsumptionExceededThreshold();
		this.calculateScalarConsumptionInputOutputData = algComp.getScalarConsumptionInputOutputData();
		// Returns true only when the spot has supplied both the threshold flag and the
		// input/output data; if either one is missing the result is false.
		if (hasConsumptionExceededThreshold  == null) {
			return false;
		}
		else if (this.calculateScalarConsumptionInputOutputData == null) {
			
			return false;
		}
		return true;
	}
	
	public Bool getHasConsumptionExceededThreshold() {
		return hasConsumptionExceededThreshold;
	}
	
	public CalculateScalarConsumptionInputOutputData getScalarConsumptionInputOutputData()
	{
		return this.calculateScalarConsumptionInputOutputData;
	}
}
//end of class CalculateScalarConsumptionAlgorithmExecuter
