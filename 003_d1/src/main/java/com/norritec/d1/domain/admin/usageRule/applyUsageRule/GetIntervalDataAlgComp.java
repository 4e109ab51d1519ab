/*
 * Declares an apply-usage-rule algorithm component driven through set input data, set input/output
 * data, invoke and get input/output data. It also exposes retrieveUsageRuleBoInstance as a
 * separate operation.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

public interface GetIntervalDataAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot { 

  ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

  void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);

  void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData);

  void invoke();

  void retrieveUsageRuleBoInstance();
}
