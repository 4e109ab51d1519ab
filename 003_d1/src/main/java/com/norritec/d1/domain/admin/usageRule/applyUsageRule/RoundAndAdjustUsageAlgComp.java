/*
 * Defines the round-and-adjust-usage step of the apply-usage-rule algorithm as a business
 * component. It gets input data and a shared input-output data object through the setters, runs
 * through invoke, and exposes the input-output data through the getter.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

public interface RoundAndAdjustUsageAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot {

	public void invoke();

	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData inputOutputData);

	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);
}
