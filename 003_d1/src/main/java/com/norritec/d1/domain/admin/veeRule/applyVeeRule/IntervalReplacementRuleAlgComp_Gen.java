package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * D2-INTREPRL
 * Interval Replacement Rule.
 */
public abstract class IntervalReplacementRuleAlgComp_Gen extends AbstractAlgorithmComponent implements IntervalReplacementRuleAlgComp {

  /**
   * Validates the type of the soft parameters passed to the Business Component
   */
  protected final void validateParameterTypes() {
  }
}
