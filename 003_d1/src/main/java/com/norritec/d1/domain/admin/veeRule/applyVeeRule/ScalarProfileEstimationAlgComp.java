package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * Redeclares the ApplyVeeRuleAlgorithmSpot operations: set input and input/output data, invoke the
 * rule, then read the updated input/output data.
 */
public interface ScalarProfileEstimationAlgComp
    extends
      BusinessComponent,
      ApplyVeeRuleAlgorithmSpot
{
  /**
   * Sets Algorithm input data
   */
  @Override
  public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData blIf);

  /**
   * Sets Algorithm Input / Output data
   */
  @Override
  public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData blIf);

  /**
   * Returns Algorithm Input / Output data.
   */
  @Override
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

  /**
   * Invoke the algorithm component.
   */
  @Override
  public void invoke();
}
