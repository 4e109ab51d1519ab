/*
 * Declares the contract for the usage subscription type element evaluation algorithm: set the
 * input data, call invoke, then read the results.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public interface VeeCriteriaFieldUsageSubscriptionTypeElementEvaluationAlgComp extends
		BusinessComponent, VeeCriteriaFieldAlgorithmSpot { 
	/**
	 * Initiating AlgorithmInputData parameter
	 */
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData veeEligibilityCriteriaAlgorithmInputData);
 
	/**
	 * Gives what the most recent invoke produced.
	 */
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList();

	public void invoke();
}
