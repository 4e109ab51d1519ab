/*
 * Concrete criteria entity that provides the one abstract operation of its base. Each call creates
 * a new VeeCriteriaFieldAlgorithmExecuter from its Factory, hands it the input data and algorithm
 * name, and returns its list unchanged.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldAlgorithmExecuter;

import java.util.List;

public class VeeEligibilityCriteria_Impl extends VeeEligibilityCriteria_Gen {

	@Override
	public List executeVeeCriteriaFieldAlgorithm(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData, String algoToExecute) {
		VeeCriteriaFieldAlgorithmExecuter executer = VeeCriteriaFieldAlgorithmExecuter.Factory.newInstance();
		return executer.invokeSpecificVeeCriteriaFieldSpotAlgorithm(applyVeeEligibilityCriteriaAlgorithmInputData,algoToExecute);
	}

}
