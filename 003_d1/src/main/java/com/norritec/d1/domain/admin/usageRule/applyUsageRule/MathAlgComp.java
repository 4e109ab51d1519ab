/*
 * Declares a usage rule algorithm component: callers set the input data and input-output data,
 * call invoke, then read the input-output data back.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

/**
 * @AlgorithmComponent()
 */
public interface MathAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot {
	/**
	 *
	 * @return Output data
	 */
	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

	/**
	 *
	 * @param applyUsageRuleAlgorithmInputData
	 *            Input data
	 */
	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);

	/**
	 *
	 * @param applyUsageRuleAlgorithmInputOutputData
	 *            Input output data
	 */
	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData);

	/**
	 * Takes no arguments and returns nothing, so an implementation works only on state supplied
	 * through the two setters.
	 */
	@Override
	public void invoke();
}
