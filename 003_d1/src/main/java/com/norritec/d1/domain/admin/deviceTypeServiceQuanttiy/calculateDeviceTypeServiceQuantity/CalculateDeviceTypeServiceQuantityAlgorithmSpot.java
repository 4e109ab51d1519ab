package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity;

import com.norritec.base.api.algorithms.AlgorithmSpot;

/**
 * Business interface of the algorithm spot that calculates a device type service quantity.
 * 
 */
public interface CalculateDeviceTypeServiceQuantityAlgorithmSpot extends AlgorithmSpot {

	/**
	 * The executer calls this before the spot runs and reads the output getter afterwards.
	 */
	public void setDeviceTypeServiceQuantityInputData(
			CalculateDeviceTypeServiceQuantityAlgorithmInputData inputData);

	public CalculateDeviceTypeServiceQuantityAlgorithmOutputData getDeviceTypeServiceQuantityOutputData();

}
