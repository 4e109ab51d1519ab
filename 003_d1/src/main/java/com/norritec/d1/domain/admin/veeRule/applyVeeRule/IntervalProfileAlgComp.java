package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * <p>
 * The IntervalProfileAlgComp is an Algorithm Component for the Apply VEE Rule algorithm spot that estimates interval consumption values.
 */

public interface IntervalProfileAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot {

  /**
   * To set objects of IO interface.
   */
  public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData iData);

  /**
   * Method to get inputOutputData.
   */
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

  /**
   * To set ApplyVeeRuleAlgorithmInputOutputData values for inputOutputData.
   */
  public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData ioData);

  /**
   * Method called by Interval Profile types.
   */
  public void invoke();

}
