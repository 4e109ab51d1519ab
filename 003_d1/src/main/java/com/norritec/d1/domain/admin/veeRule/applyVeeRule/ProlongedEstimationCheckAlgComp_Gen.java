/*
 * Abstract base joining the algorithm support class to the prolonged estimation check contract.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ProlongedEstimationCheckAlgComp_Gen extends AbstractAlgorithmComponent implements ProlongedEstimationCheckAlgComp {

	/**
	 * Final with an empty body, so no subclass can override it to add parameter type checks.
	 */
	protected final void validateParameterTypes() {
	}

}
