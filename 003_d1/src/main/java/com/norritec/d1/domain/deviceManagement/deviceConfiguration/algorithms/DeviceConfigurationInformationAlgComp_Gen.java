package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Builds the information string of a Device Configuration.
 */

public abstract class DeviceConfigurationInformationAlgComp_Gen extends AbstractAlgorithmComponent implements DeviceConfigurationInformationAlgComp {

	/**
	 * This algorithm has no parameters to validate.
	 */
	protected final void validateParameterTypes() {
	}

}
