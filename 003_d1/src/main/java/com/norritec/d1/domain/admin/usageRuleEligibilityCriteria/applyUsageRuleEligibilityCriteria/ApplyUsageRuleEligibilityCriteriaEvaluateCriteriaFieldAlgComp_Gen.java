package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generated base class for the ApplyUsageRuleEligibilityCriteriaEvaluateCriteriaFieldAlgComp
 * algorithm component.
 * 
 */
public abstract class ApplyUsageRuleEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Gen extends AbstractAlgorithmComponent implements ApplyUsageRuleEligibilityCriteriaEvaluateCriteriaFieldAlgComp {

	/**
	 * Validates the algorithm parameter types; this component has no parameters.
	 */
	protected final void validateParameterTypes() {
		// Implementation validations, if any required
	}

}
