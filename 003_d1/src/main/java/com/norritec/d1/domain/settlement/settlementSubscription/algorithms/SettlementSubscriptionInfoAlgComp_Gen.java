/*
 * Base class for the settlement subscription info algorithm whose final validateParameterTypes
 * does nothing, so subclasses cannot add a parameter type check.
 */
package com.norritec.d1.domain.settlement.settlementSubscription.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class SettlementSubscriptionInfoAlgComp_Gen extends
    AbstractAlgorithmComponent implements SettlementSubscriptionInfoAlgComp {
  public SettlementSubscriptionInfoAlgComp_Gen() {
    super();
  }

  /**
   * This component has no parameters to validate.
   */
  protected final void validateParameterTypes() {
  }
}
