/*
 * Declares the entry point that runs a named criteria field algorithm against eligibility input
 * data and returns the criteria field values that algorithm produced. The nested Factory gets the
 * implementation from the current session.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public interface UsageRuleCriteriaFieldAlgorithmExecuter extends BusinessComponent{
	
	/**
	 * algoToExecute is the algorithm identifier string used to look up the component to run.
	 */
	public List<CriteriaFieldValueData> invokeSpecificUsageCriteriaFieldSpotAlgorithm(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaInputData,
			String algoToExecute);
	
	
	static class Factory {
		public static UsageRuleCriteriaFieldAlgorithmExecuter newInstance(){
			return (UsageRuleCriteriaFieldAlgorithmExecuter) SessionHolder.getSession().getBusinessComponent(UsageRuleCriteriaFieldAlgorithmExecuter.class);
		}
	}

}
