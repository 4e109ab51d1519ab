/*
 * Abstract base that ties SlopApplicationHighestContributorAlgComp to the shared algorithm
 * component base.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class SlopApplicationHighestContributorAlgComp_Gen extends
AbstractAlgorithmComponent implements SlopApplicationHighestContributorAlgComp {

	/**
	 * The method is final and empty, so subclasses cannot override it to check parameter types.
	 */
	protected final void validateParameterTypes() {
	}
}
