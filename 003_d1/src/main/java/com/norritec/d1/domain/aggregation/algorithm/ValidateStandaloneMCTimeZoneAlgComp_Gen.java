package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generated base class of the algorithm validating the standalone MC's TimeZone.
 */
public abstract class ValidateStandaloneMCTimeZoneAlgComp_Gen extends AbstractAlgorithmComponent implements ValidateStandaloneMCTimeZoneAlgComp {

  public ValidateStandaloneMCTimeZoneAlgComp_Gen() {
  super();
  }
  /**
   * Empty body, so no parameter type is checked for this algorithm.
   */
  protected final void validateParameterTypes() {
  }
}
