/*
 * Declares a business component that runs one named criteria-field algorithm against
 * eligibility-criteria input and returns the list it produces. The nested Factory gets the
 * implementation from the current session instead of constructing it.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public interface VeeCriteriaFieldAlgorithmExecuter extends BusinessComponent {

	
	/**
	 * algoToExecute is turned into an algorithm id by the shown implementation. The returned raw
	 * List holds the VeeCriteriaFieldValueData entries the invoked component produced.
	 */
	public List invokeSpecificVeeCriteriaFieldSpotAlgorithm(ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeRuleAlgorithmInputData, String algoToExecute);
	
	/**
	 * @return Instance of {@link VeeCriteriaFieldAlgorithmExecuter}
	 */
	public static class Factory {

		/**
		 * @return Instance of {@link VeeCriteriaFieldAlgorithmExecuter}
		 */
		public static VeeCriteriaFieldAlgorithmExecuter newInstance() {
			// Depends on SessionHolder having a current session.
			return SessionHolder.getSession().getBusinessComponent(VeeCriteriaFieldAlgorithmExecuter.class);
		}
	}
}
