/*
 * Declares an apply-usage-rule algorithm component: the caller supplies input data and
 * input/output data through the setters, runs invoke, then collects the input/output data through
 * the getter.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

public interface GetFrequentlyReadScalarUsageAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot { 

  ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

  void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);

  void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData);

  void invoke();
}
