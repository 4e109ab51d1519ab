/*
 * Base for the eligibility check algorithm that declares no soft parameters, so its parameter
 * validation has nothing to check.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ApplyUsageRuleEligibilityCheckUomTouSqiAlgComp_Gen
		extends AbstractAlgorithmComponent
		implements ApplyUsageRuleEligibilityCheckUomTouSqiAlgComp {

	public ApplyUsageRuleEligibilityCheckUomTouSqiAlgComp_Gen() {
	
	}

	protected final void validateParameterTypes() {
		
	}
	
}
