package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Interval Size Validation.
 */
public abstract class IntervalSizeValidationAlgComp_Gen extends AbstractAlgorithmComponent implements IntervalSizeValidationAlgComp {

  /**
   * Validates the type of the soft parameters passed to the Business Component
   */
  protected final void validateParameterTypes() {
  }
}
