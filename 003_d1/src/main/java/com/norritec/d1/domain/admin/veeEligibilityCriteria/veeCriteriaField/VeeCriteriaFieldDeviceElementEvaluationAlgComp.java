/*
 * Declares the device-element evaluation component as both a business component and a
 * criteria-field algorithm spot. It redeclares the spot's input setter and result getter, plus
 * invoke.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

public interface VeeCriteriaFieldDeviceElementEvaluationAlgComp extends BusinessComponent,
			VeeCriteriaFieldAlgorithmSpot {

	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData);
	
	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList();

	@Override
	public void invoke();
}
