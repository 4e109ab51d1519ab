/*
 * Business component contract for the service point type element evaluation algorithm, restating
 * the spot's methods: invoke evaluates using input set beforehand, and the getter returns the
 * values produced.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public interface UsageRuleCriteriaFieldServicePointTypeElementEvaluationAlgComp  extends BusinessComponent, UsageRuleCriteriaFieldAlgorithmSpot {

	public void invoke();

	void setApplyUsageEligibilityCriteriaAlgorithmInputData(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData);

	public List<CriteriaFieldValueData> getCriteriaFieldValueDataList();

}
