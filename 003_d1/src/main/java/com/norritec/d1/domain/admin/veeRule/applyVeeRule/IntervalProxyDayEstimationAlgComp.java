package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * <p>
 * The IntervalProxyDayEstimationAlgComp is an Algorithm Component for the Apply VEE Rule algorithm spot that estimates interval consumption values.
 */

public interface IntervalProxyDayEstimationAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot {

  /**
   * To set objects of IO interface.
   */
  public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData iData);

  /**
   * To set ApplyVeeRuleAlgorithmInputOutputData values for inputOutputData.
   */
  public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData ioData);

  /**
   * Method to get inputOutputData.
   */
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

  /**
   * Method called by Interval Proxy Day types.
   */
  public void invoke();

}
