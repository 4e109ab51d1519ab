package com.norritec.d1.domain.communications.activity.overrideDeviceTask;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskInputData;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskOutputData;

/**
 * Algorithm spot for overriding a device task.
 */
public interface OverrideDeviceTaskAlgorithmSpot extends AlgorithmSpot {

	/**
	 * Sets the input data for the override.
	 * 
	 * @param startRequest
	 */
	void setOverrideDeviceTaskInputData(
			final OverrideDeviceTaskInputData startRequest);
	
	/**
	 * Returns the output data of the override.
	 * 
	 * @return OverrideDeviceTaskOutputData
	 */
	
   public OverrideDeviceTaskOutputData getOverrideDeviceTaskOutputData();
}
