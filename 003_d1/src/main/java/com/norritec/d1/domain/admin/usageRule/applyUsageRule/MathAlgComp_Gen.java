/*
 * Abstract base joining the MathAlgComp contract to the shared algorithm component base; its
 * parameter type check is final and does nothing.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class MathAlgComp_Gen extends	AbstractAlgorithmComponent implements MathAlgComp {

	protected final void validateParameterTypes() {
	}
}
