/*
 * Declares an apply-VEE-rule algorithm component that is also a business component. It restates
 * the spot's setters and getter for input and input/output data, and adds an invoke method that
 * runs the component.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

public interface ApplyVeeRuleExecDuplicateIMDCheckAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot {

	/**
	 * @return Instance of ApplyVeeRuleAlgorithmInputOutputData.
	 */
	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();
	
	/**
	 * @param applyVeeRuleAlgorithmInputData Instance of ApplyVeeRuleAlgorithmInputData.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);
	
	/**
	 * @param applyVeeRuleAlgorithmInputOutputData Instance of ApplyVeeRuleAlgorithmInputOutputData.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);
	
	/**
	 * invoke takes no arguments and returns nothing, so the executer reads any result back through
	 * the input/output data getter.
	 */
	@Override
	public void invoke();

}
