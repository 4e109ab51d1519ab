package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class OnOffHistoryValidationAlgComp_Gen extends AbstractAlgorithmComponent
		implements
		com.norritec.d1.domain.installation.installEvent.algorithms.OnOffHistoryValidationAlgComp {

	/*
	 * Gets the value for whether even and odd on off history indicator should
	 * be validated against the first on off history event.
	 */
	public final Bool getValidateOnOffHistorySequence() {
		// Soft parameter 0 is validateOnOffHistorySequence. It may be null when not configured, so
		// callers check notNull before isTrue.
		Bool result = getBooleanSoftParameter(0);

		return result;
	}

	protected final void validateParameterTypes() {
		// Reading the parameter here makes a value of the wrong type fail when the algorithm is
		// validated, not when it runs.
		getValidateOnOffHistorySequence();

		return;
	}

}
