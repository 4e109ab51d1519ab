/*
 * Defines the algorithm spot contract for criteria field algorithms: callers set the eligibility
 * input first, run the algorithm, then read the resulting list of criteria field values.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public interface UsageRuleCriteriaFieldAlgorithmSpot extends AlgorithmSpot {

	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData);

	public List<CriteriaFieldValueData> getCriteriaFieldValueDataList();


}
