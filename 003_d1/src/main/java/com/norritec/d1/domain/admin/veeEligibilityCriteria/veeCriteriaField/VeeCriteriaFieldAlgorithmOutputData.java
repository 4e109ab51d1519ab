/*
 * Declares an output holder carrying a list of criteria-field values. A nested Factory gets the
 * implementation from the current session.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface VeeCriteriaFieldAlgorithmOutputData extends BusinessComponent {

	public List<VeeCriteriaFieldValueData> getCriteriaFieldValueList();

	public void setCriteriaFieldValueList(List<VeeCriteriaFieldValueData> criteriaFieldValueList);

	/**
	 * @return Instance of {@link VeeCriteriaFieldAlgorithmOutputData}
	 */
	public static class Factory {

		/**
		 * @return Instance of {@link VeeCriteriaFieldAlgorithmOutputData}
		 */
		public static VeeCriteriaFieldAlgorithmOutputData newInstance() {
			// Needs a current session from SessionHolder.
			return SessionHolder.getSession().getBusinessComponent(VeeCriteriaFieldAlgorithmOutputData.class);
		}
	}
}
