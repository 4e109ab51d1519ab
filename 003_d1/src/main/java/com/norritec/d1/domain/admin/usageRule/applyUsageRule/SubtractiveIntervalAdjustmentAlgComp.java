package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

/**
 * Business component contract for the subtractive interval adjustment apply usage rule. Input and
 * input/output data are set before invoke. The result is then read back through
 * getApplyUsageRuleAlgorithmInputOutputData.
 */
public interface SubtractiveIntervalAdjustmentAlgComp
		extends
			BusinessComponent,
			ApplyUsageRuleAlgorithmSpot {
	/**
	 * Get the Usage Transaction Business Object data from the input.
	 */
	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

	/**
	 * Set the Apply Usage Rule Algorithm Input Data in the comp variable
	 * 
	 * @param applyUsageRuleAlgorithmInputData
	 *            Usage Rule BO,UsageGroupCode, UsageRuleCode,Usage Subscription
	 */
	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);

	/**
	 * Set the Apply Usage Rule Algorithm InputOutput Data in the comp variable
	 * 
	 * @param applyUsageRuleAlgorithmInputOutputData
	 *            UsageTransactionBoData
	 */
	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData);

	/**
	 * The invoke method, which implements the algorithm.
	 */
	@Override
	public void invoke();
}
