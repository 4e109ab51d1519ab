/*
 * Declares an algorithm component that takes input data and an input/output data object through
 * setters, runs through invoke, and exposes only the input/output object back through a getter.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

public abstract interface IdentifyBusinessFlagHoldsAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot {
  /**
   * Input data has a setter here but no matching getter.
   */
  public abstract ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

  public abstract void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData paramApplyUsageRuleAlgorithmInputData);

  public abstract void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData paramApplyUsageRuleAlgorithmInputOutputData);

  public abstract void invoke();
}
