package com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.api.lookup.VeeCriteriaComparisonEvaluationLookup;

/**
 * 
 * A standard interface that is used as a "hand shake" between
 * an AlgorithmComponent and any Algorithm that
 * implements this interface.
 *
 * Input/Output accessor methods defined here are used to access the
 * values in the inputData component.
 */
public interface ApplyVeeEligibilityCriteriaAlgorithmSpot extends AlgorithmSpot {
	
	/**
	* This is a hook for the invoker to set the
	* inputData value before the algorithm is invoked.
	* @param applyVeeEligibilityCriteriaAlgorithmInputData
	*/
	
	void setApplyVeeEligibilityCriteriaAlgorithmInputData(ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData); 
	
	/**
	* Returns the result of the criteria comparison evaluation.
	* @return veeCriteriaComparisonEvaluationFlag
	*/
	 
	VeeCriteriaComparisonEvaluationLookup getVeeCriteriaComparisonEvaluationFlag();
	
}
