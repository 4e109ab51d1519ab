/*
 * Base class for the field task type transition algorithm that supplies fixed framework hooks: no
 * parameter-type checks, no forced post processing, and an action setter that ignores its
 * argument.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateFieldTaskTypesOnTransitionAlgComp_Gen extends
		AbstractAlgorithmComponent implements
		ValidateFieldTaskTypesOnTransitionAlgComp {

	protected final void validateParameterTypes() {
	}

	public ValidateFieldTaskTypesOnTransitionAlgComp_Gen() {
	}

	public boolean getForcePostProcessing() {

		return false;
	}

	public void setAction(BusinessObjectActionLookup boAction) {

	}
}
