package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

/**
 * 
 * This algorithm will read the BO associated to the <b>initial measurement data</b> and will
 * return the field element value of desired field from <b>XPath</b> as parameter
 * 
 *
 */
public interface VeeCriteriaFieldIMDElementEvaluationAlgComp extends BusinessComponent, VeeCriteriaFieldAlgorithmSpot{

	/**
	 * Must be called before invoke, which takes the measuring component and the initial
	 * measurement data from this input.
	 */
	void setApplyVeeEligibilityCriteriaAlgorithmInputData(ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData);

	/**
	 * Returns null when the element is blank or absent; otherwise it returns a single value.
	 */
	List<VeeCriteriaFieldValueData> getCriteriaFieldList();

	void invoke();
}
