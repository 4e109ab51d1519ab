/*
 * Joins the business-component contract with the eligibility-criteria algorithm spot, redeclaring
 * the input setter, the flag getter and invoke.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.api.lookup.VeeCriteriaComparisonEvaluationLookup;

public interface ApplyVeeEligibilityCriteriaEvaluateCriteriaFieldAlgComp extends BusinessComponent, ApplyVeeEligibilityCriteriaAlgorithmSpot {

	@Override
	public VeeCriteriaComparisonEvaluationLookup getVeeCriteriaComparisonEvaluationFlag();
	
	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData);

	/**
	 * Runs the evaluation; the input data is expected to be set beforehand.
	 */
	@Override
	public void invoke();
}
