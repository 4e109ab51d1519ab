package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

/**
 * Business component contract for the usage high/low apply usage rule. Callers set both data
 * holders before invoke and read the updated usage transaction data afterwards.
 */
public interface UsageHighLowAlgComp
		extends
			BusinessComponent,
			ApplyUsageRuleAlgorithmSpot {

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
	 * Get the Usage Transaction Business Object data from the input.
	 */
	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();
	/**
	 * The invoke method, which implements the algorithm.
	 */
	@Override
	public void invoke();

}
