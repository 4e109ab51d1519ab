/*
 * Abstract algorithm component base that the UsageHighLowAlgComp contract builds on.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UsageHighLowAlgComp_Gen extends AbstractAlgorithmComponent implements UsageHighLowAlgComp {

	/**
	 * Final and empty, so no parameter types are checked here.
	 */
	protected final void validateParameterTypes() {
	}
}
