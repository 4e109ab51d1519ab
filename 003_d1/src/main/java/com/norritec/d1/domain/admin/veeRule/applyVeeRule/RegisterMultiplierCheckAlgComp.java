/*
 * Business-component interface that declares the apply-VEE-rule spot methods: set the input and
 * input-output data, call invoke, then read the input-output data back.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

public interface RegisterMultiplierCheckAlgComp
	extends BusinessComponent,
			 ApplyVeeRuleAlgorithmSpot {

	@Override
	public void invoke();

	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData iData);

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData ioData);

}
