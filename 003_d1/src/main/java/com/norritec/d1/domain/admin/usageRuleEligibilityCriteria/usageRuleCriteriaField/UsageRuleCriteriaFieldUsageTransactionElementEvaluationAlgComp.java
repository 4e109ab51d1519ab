package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;

import java.util.List;

/**
 * @BusinessComponent
 */
public interface UsageRuleCriteriaFieldUsageTransactionElementEvaluationAlgComp extends BusinessComponent, UsageRuleCriteriaFieldAlgorithmSpot {

	/**
	 * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmSpot#setApplyUsageEligibilityCriteriaAlgorithmInputData(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData)
	 */
	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData);

	/**
	 * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmSpot#getCriteriaFieldValueDataList()
	 */
	public List<CriteriaFieldValueData> getCriteriaFieldValueDataList();

	/**
	 * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmSpot#invoke()
	 */
	public void invoke();

}
