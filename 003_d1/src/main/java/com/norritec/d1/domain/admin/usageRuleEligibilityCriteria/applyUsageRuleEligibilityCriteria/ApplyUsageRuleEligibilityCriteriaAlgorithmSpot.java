package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionEvaluationLookup;

/**
 * 
 * This is the algorithm spot which is called from the executor.
 * 
 */
public interface ApplyUsageRuleEligibilityCriteriaAlgorithmSpot extends AlgorithmSpot {

	/**
	 * This accepts the input data for the algorithm.
	 */
	void setApplyUsageEligibilityCriteriaAlgorithmInputData(ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData);

	/**
	 * Algorithm beans will return this parameter which tells whether
	 * the criteria is satisfied.
	 */
	UsageCriteriaComparisionEvaluationLookup getCriteriaComparisonEvaluationFlag();

}
