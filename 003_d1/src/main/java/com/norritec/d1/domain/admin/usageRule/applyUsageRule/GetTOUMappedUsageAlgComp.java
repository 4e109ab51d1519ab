/*
 * Declares an apply-usage-rule algorithm component: input data and input/output data are set
 * first, invoke runs the algorithm, and the getter returns the input/output data.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

public interface GetTOUMappedUsageAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot { 

  void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);

  void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData);

  ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

  void invoke();
}
