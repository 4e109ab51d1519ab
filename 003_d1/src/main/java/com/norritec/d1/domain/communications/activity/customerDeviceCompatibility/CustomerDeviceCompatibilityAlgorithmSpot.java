/*
 * Extends AlgorithmSpot with a setter for a CustomerDeviceCompatibilityInputData and a getter for
 * a CustomerDeviceCompatibilityOutputData, so a caller passes the input in and reads the result
 * out through the same spot object.
 */
package com.norritec.d1.domain.communications.activity.customerDeviceCompatibility;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.communications.activity.data.CustomerDeviceCompatibilityInputData;
import com.norritec.d1.domain.communications.activity.data.CustomerDeviceCompatibilityOutputData;

public interface CustomerDeviceCompatibilityAlgorithmSpot extends AlgorithmSpot {

	public void setCustomerDeviceCompatibilityInputData(CustomerDeviceCompatibilityInputData customerDeviceCompatibilityInputData);
	
	public CustomerDeviceCompatibilityOutputData getCustomerDeviceCompatibilityOutputData();

}
