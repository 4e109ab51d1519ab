package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * Program name: Apply Vee Rule Successful Termination.
 * 
 * This algorithm is used to capture the details necessary when a VEE 
 * Rule algorithm successfully terminates the process.

 */
public interface ApplyVeeRuleExecSuccessfulTerminationAlgComp extends
		BusinessComponent, ApplyVeeRuleAlgorithmSpot {
	/**
	 * Implementations receive input and input/output data through the setters before invoke and
	 * expose the results through this getter.
	 */
	@Override
	ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	@Override
	void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

	@Override
	void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

	@Override
	void invoke();
}
