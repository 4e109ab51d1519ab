/*
 * Base class for the update orchestrator check. It takes no soft parameters, so parameter
 * validation does nothing.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CheckUpdateOrchestratorRequiredAlgComp_Gen extends
		AbstractAlgorithmComponent implements CheckUpdateOrchestratorRequiredAlgComp {

	protected final void validateParameterTypes() {
	}
}
