package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

/**
 * 
 * This algorithm will get the <b>measurement component associated BO</b> and
 * will return the value of <b>element</b> received from <b>Xpath</b> from the
 * BO.
 * 
 *
 */

public interface VeeCriteriaFieldMCElementEvaluationAlgComp extends BusinessComponent, VeeCriteriaFieldAlgorithmSpot {

	/**
	 * This method is used by the algorithm to get the inputData of the Apply VEE
	 * Eligibility criteria
	 */
	void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData);

	/**
	 * This method is used to return the element value
	 */
	List<VeeCriteriaFieldValueData> getCriteriaFieldList();

	/**
	 * This method is used to evaluate the element value as per the criteria.
	 */
	void invoke();

}
