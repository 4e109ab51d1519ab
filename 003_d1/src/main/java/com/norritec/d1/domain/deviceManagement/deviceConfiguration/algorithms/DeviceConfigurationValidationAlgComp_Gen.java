/*
 * Abstract base joining the framework's algorithm component to the validation interface; its final
 * validateParameterTypes does nothing and cannot be overridden.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DeviceConfigurationValidationAlgComp_Gen extends
		AbstractAlgorithmComponent implements
		DeviceConfigurationValidationAlgComp {

	public DeviceConfigurationValidationAlgComp_Gen() {
		super();
	}

	protected final void validateParameterTypes() {
	}
}
