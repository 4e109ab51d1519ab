/*
 * Base class for the device information algorithm. It exposes the algorithm's single soft
 * parameter, the identifier XPath, and reads it during parameter validation.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DeviceInformationAlgComp_Gen extends AbstractAlgorithmComponent implements
		DeviceInformationAlgComp {

	/**
	 * Identifying information for device
	 */
	public final String getIdentifierXPath() {
		String result = getSoftParameter(0);
		return result;
	}

	protected final void validateParameterTypes() {
		getIdentifierXPath();
	}
}
