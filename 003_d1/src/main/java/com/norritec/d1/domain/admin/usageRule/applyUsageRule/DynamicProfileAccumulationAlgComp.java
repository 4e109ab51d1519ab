/*
 * Declares an apply-usage-rule algorithm component: the caller sets the input data and the
 * input/output data, calls invoke, then reads the input/output data back through the getter.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

public interface DynamicProfileAccumulationAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot { 

  ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

  void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);

  void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData);

  void invoke();
}
