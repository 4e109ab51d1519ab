/*
 * Declares an algorithm component that takes apply-usage-rule input and input-output data through
 * setters, runs on invoke, and hands back the input-output data afterwards.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

public interface UsageRuleExceptionHandlerAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot{

    public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

    public void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);

    public void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData);

    public void invoke();
}
