package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponentGen ()
 */
public abstract class ConsecutiveIntervalCheckVEEAlgComp_Gen extends AbstractAlgorithmComponent implements ConsecutiveIntervalCheckVEEAlgComp {

	/**
	 * Generated method - do not modify.
	 */
	protected final void validateParameterTypes() {
	}
}
