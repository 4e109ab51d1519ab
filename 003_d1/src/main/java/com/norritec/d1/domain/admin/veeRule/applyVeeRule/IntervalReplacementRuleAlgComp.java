/*
 * Declares the interval replacement rule's component contract: callers set input data and
 * input-output data, call invoke, then read results back from the input-output data.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

public interface IntervalReplacementRuleAlgComp extends BusinessComponent,ApplyVeeRuleAlgorithmSpot

{
  @Override
  public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);
  @Override
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();
  @Override
  public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);
  /**
   * The shown implementation reads both data objects inside invoke and appends exceptions and
   * trace variables to the input-output data, so both setters must run first.
   */
  @Override
  public void invoke();
}
