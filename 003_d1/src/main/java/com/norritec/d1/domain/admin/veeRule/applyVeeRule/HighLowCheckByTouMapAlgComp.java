/*
 * Exposes the VEE rule algorithm-spot methods on a business component: setters for the input data
 * and the input/output data, a getter for the latter, and invoke to run it.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

public interface HighLowCheckByTouMapAlgComp extends BusinessComponent,
		ApplyVeeRuleAlgorithmSpot {

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

	@Override
	public void invoke();

}
