/*
 * Declares an apply-usage-rule algorithm component whose caller sets the input data and the
 * input/output data, calls invoke, and finally reads the updated input/output data back.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

/**
 * @Algorithm Description The algorithm is used to retrieve - Scalar
 */
public interface GetScalarAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot { 

  ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

  void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);

  void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData);

  void invoke();
}
