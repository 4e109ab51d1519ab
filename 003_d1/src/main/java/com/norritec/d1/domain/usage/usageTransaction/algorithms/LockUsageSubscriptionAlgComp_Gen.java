/*
 * Abstract base for the lock algorithm: it checks no parameter types, ignores any action passed in
 * and never forces post-processing.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class LockUsageSubscriptionAlgComp_Gen extends AbstractAlgorithmComponent implements LockUsageSubscriptionAlgComp {

  protected final void validateParameterTypes() {
  }

  public void setAction(BusinessObjectActionLookup boAction) {
  }

  public boolean getForcePostProcessing() {
    return false;
  }

}
