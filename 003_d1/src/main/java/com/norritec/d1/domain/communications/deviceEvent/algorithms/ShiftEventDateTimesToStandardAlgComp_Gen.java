/*
 * Abstract base for the algorithm that exposes soft parameter 0. validateParameterTypes reads that
 * parameter once through its getter.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ShiftEventDateTimesToStandardAlgComp_Gen extends AbstractAlgorithmComponent implements
		ShiftEventDateTimesToStandardAlgComp {

	/**
	 * Soft parameter: Error If Device Is Not Installed
	 */
	public final String getErrorIfDeviceIsNotInstalled() {
		String result = getSoftParameter(0);
		return result;
	}

	protected final void validateParameterTypes() {

		getErrorIfDeviceIsNotInstalled();
	}

}
