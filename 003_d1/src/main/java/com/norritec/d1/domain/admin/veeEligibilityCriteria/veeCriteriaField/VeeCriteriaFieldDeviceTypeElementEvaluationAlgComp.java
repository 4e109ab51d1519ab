/*
 * Declares the device-type element evaluation component as a business component and criteria-field
 * algorithm spot, redeclaring invoke, the result getter and the input setter. Its generated base
 * reads two soft parameters: an xpath and a business object code.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public interface VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp extends BusinessComponent,
		VeeCriteriaFieldAlgorithmSpot {

	@Override
	public void invoke();

	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList();

	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData);

}
