package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

/**
 * 
 * This algorithm will read the BO associated to the <b>measurement component type</b> 
 * and will return the field element value of desired field from <b>XPath</b> as parameter
 * 
 *
 */

public interface VeeCriteriaFieldMCTypeElementEvaluationAlgComp extends BusinessComponent, VeeCriteriaFieldAlgorithmSpot {
	
	/**
	 * This method is used to set the input data of the Apply VEE Eligibility criteria.
	 */
	void setApplyVeeEligibilityCriteriaAlgorithmInputData(ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData);

	/**
	 * This method is used to return the element value
	 */
	List<VeeCriteriaFieldValueData> getCriteriaFieldList();

	/**
	 * This method is used to evaluate the element value as per the criteria.
	 */
	void invoke();
}
