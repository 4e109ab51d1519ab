/*
 * Adapts the calculate device type service quantity spot to the business object event executer.
 * The constructor keeps the input component, prepareInputs hands it to the spot, and
 * prepareOutputs copies the spot's output component back. The result can therefore be read only
 * after prepareOutputs has run for a spot.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

/**
 * Algorithm executer that passes the input data to the calculate device type service quantity
 * algorithm spot and collects its output data.
 * 
 */
public class CalculateDeviceTypeServiceQuantityAlgorithmExecuter
		extends BusinessObjectEventAlgorithmExecuter<CalculateDeviceTypeServiceQuantityAlgorithmSpot> {

	private CalculateDeviceTypeServiceQuantityAlgorithmInputData inputData = null;
	/**
	 * Stays null until prepareOutputs is called, so getDeviceTypeServiceQuantityOutputData returns
	 * null before then.
	 */
	private CalculateDeviceTypeServiceQuantityAlgorithmOutputData outputData = null;

	public CalculateDeviceTypeServiceQuantityAlgorithmExecuter(
			CalculateDeviceTypeServiceQuantityAlgorithmInputData inputData) {
		this.inputData = inputData;
	}

	public void prepareInputs(CalculateDeviceTypeServiceQuantityAlgorithmSpot algComp) {
		algComp.setDeviceTypeServiceQuantityInputData(inputData);
	}

	protected void prepareOutputs(CalculateDeviceTypeServiceQuantityAlgorithmSpot algComp) {
		outputData = algComp.getDeviceTypeServiceQuantityOutputData();
	}

	public CalculateDeviceTypeServiceQuantityAlgorithmOutputData getDeviceTypeServiceQuantityOutputData() {
		return outputData;
	}

}
