package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Base for the update device validation. Parameter type validation does nothing here.
 */
public abstract class ValidateDeviceOnUpdateAlgComp_Gen extends AbstractAlgorithmComponent implements
		ValidateDeviceOnUpdateAlgComp {

	public ValidateDeviceOnUpdateAlgComp_Gen() {
	}

	/**
	 * This method checks the cardinality and the type of the list elements and
	 * throws exception if needed.
	 */
	protected final void validateParameterTypes() {
	}
	

}
