/*
 * Base class for the field task type update algorithm, adding only an empty parameter-type check
 * and a no-argument constructor.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateFieldTaskTypesOnUpdatesAlgComp_Gen extends AbstractAlgorithmComponent implements ValidateFieldTaskTypesOnUpdatesAlgComp {

	protected final void validateParameterTypes() {
		return;
	}

	public ValidateFieldTaskTypesOnUpdatesAlgComp_Gen() {
	}
}
