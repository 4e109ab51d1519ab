/*
 * Base class that ties the validation contract to the abstract algorithm component, with no
 * parameters to check.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateServicePointTimeZoneAlgComp_Gen extends AbstractAlgorithmComponent
		implements ValidateServicePointTimeZoneAlgComp {
	/**
	 * Default constructor
	 */
	public ValidateServicePointTimeZoneAlgComp_Gen() {
		super();
	}

	/**
	 * Empty and final, so no parameter type checks run and subclasses cannot add any.
	 */
	protected final void validateParameterTypes() {
	}
}
