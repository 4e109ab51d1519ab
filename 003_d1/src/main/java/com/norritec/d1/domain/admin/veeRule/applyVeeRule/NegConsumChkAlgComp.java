package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * This Java class is a javadoc link to {@link NegConsumChkAlgComp}
 */
public interface NegConsumChkAlgComp
    extends
      BusinessComponent,
      ApplyVeeRuleAlgorithmSpot {

  /**
   * Sets the {@link ApplyVeeRuleAlgorithmInputData} field, which contains
   * specific input data for the algorithm
   *
   * @param applyVeeRuleAlgorithmInputData
   */
  @Override
  void setApplyVeeRuleAlgorithmInputData(
      ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

  /**
   * Sets the {@link ApplyVeeRuleAlgorithmInputOutputData} field, which
   * contains specific input/output data for the algorithm, since some
   * information must be passed from one algorithm to another
   *
   * @param applyVeeRuleAlgorithmInputOutputData
   */
  @Override
  void setApplyVeeRuleAlgorithmInputOutputData(
      ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

  /**
   * gets the application component input output data
   *
   * @return
   */
  @Override
  ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

  /**
   * Code that needs to run on invocation of Algorithm will go here.
   */
  //% Suppress["cdm.traceError", "cdm.exception"]
  @Override
  void invoke();

}
