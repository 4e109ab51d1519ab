/*
 * Abstract base that ties ProfileServiceQuantityAlgComp to the shared algorithm component base.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ProfileServiceQuantityAlgComp_Gen extends AbstractAlgorithmComponent
		implements ProfileServiceQuantityAlgComp {

	/**
	 * The method is final and empty, so subclasses cannot add parameter type checks here.
	 */
	protected final void validateParameterTypes() {
	}
}
