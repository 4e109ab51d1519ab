/*
 * Abstract base that joins AbstractAlgorithmComponent with the component interface.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IdentifyBusinessFlagHoldsAlgComp_Gen extends AbstractAlgorithmComponent
  implements IdentifyBusinessFlagHoldsAlgComp
{
  /**
   * Checks nothing, and subclasses cannot override it.
   */
  protected final void validateParameterTypes()
  {
  }
}
