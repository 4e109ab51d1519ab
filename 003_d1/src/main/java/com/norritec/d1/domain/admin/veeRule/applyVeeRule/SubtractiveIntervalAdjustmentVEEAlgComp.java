package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * This business component has 1 related algorithm spot:
 * <OL>
 * <LI>{@link ApplyVeeRuleAlgorithmSpot}.
 * </OL>
 * 
 */

public interface SubtractiveIntervalAdjustmentVEEAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot {
	/**
	 * Takes the rule, group and measuring component inputs that the algorithm reads during invoke.
	 */
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

	/**
	 * This method is used to get the instance of InputOutputData for applyVeeRule.
	 * 
	 * @return applyVeeRuleAlgorithmInputOutputData.
	 */
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	/**
	 * Runs the subtractive interval adjustment rule on the data set through the two setters.
	 */
	public void invoke();

}
