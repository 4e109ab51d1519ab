/*
 * Runs one criteria field algorithm chosen by identifier. It fetches the component for that
 * identifier from the algorithm cache as the criteria field spot type, hands it the eligibility
 * input, invokes it, and returns the list the component built during that call.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public class UsageRuleCriteriaFieldAlgorithmExecuter_Impl extends GenericBusinessComponent
		implements UsageRuleCriteriaFieldAlgorithmExecuter {

	@Override
	public List<CriteriaFieldValueData> invokeSpecificUsageCriteriaFieldSpotAlgorithm(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaInputData, String algoToExecute) {


		Algorithm_Id algorithmid = new Algorithm_Id(algoToExecute);
		UsageRuleCriteriaFieldAlgorithmSpot algComp = (UsageRuleCriteriaFieldAlgorithmSpot) AlgorithmComponentCache
				.getAlgorithmComponent(algorithmid, UsageRuleCriteriaFieldAlgorithmSpot.class);
		// The input must be set before invoke, because invoke reads it. The result list is read
		// only after invoke has filled it.
		algComp.setApplyUsageEligibilityCriteriaAlgorithmInputData(applyUsageEligibilityCriteriaInputData);
		algComp.invoke();
		return algComp.getCriteriaFieldValueDataList();
	}

}
