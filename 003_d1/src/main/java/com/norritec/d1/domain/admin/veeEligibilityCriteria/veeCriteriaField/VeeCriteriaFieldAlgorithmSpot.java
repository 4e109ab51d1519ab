/*
 * Defines the contract the executer relies on: set the eligibility-criteria input, call invoke,
 * then read the criteria-field value list it produced.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public interface VeeCriteriaFieldAlgorithmSpot extends AlgorithmSpot {

	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData);

	List<VeeCriteriaFieldValueData> getCriteriaFieldList();
}
