/*
 * Implements the executer by looking up the algorithm component for the given code and using it as
 * a VeeCriteriaFieldAlgorithmSpot. It hands the component the input data, invokes it, and returns
 * the criteria-field list the component holds afterwards.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public class VeeCriteriaFieldAlgorithmExecuter_Impl extends GenericBusinessComponent
		implements VeeCriteriaFieldAlgorithmExecuter {

	@Override
	public List invokeSpecificVeeCriteriaFieldSpotAlgorithm(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeRuleAlgorithmInputData, String algoToExecute) {
		Algorithm_Id algorithmid = new Algorithm_Id(algoToExecute);
		// The cast only works if the configured algorithm's component implements
		// VeeCriteriaFieldAlgorithmSpot.
		VeeCriteriaFieldAlgorithmSpot algComp = (VeeCriteriaFieldAlgorithmSpot) AlgorithmComponentCache
				.getAlgorithmComponent(algorithmid, VeeCriteriaFieldAlgorithmSpot.class);
		// Input must be set before invoke, and the list is read only after it, because the
		// component computes its result during invoke and keeps it in its own fields. With the
		// device-element component the result is null when the element has no value.
		algComp.setApplyVeeEligibilityCriteriaAlgorithmInputData(applyVeeRuleAlgorithmInputData);
		algComp.invoke();
		return algComp.getCriteriaFieldList();
	}

}
