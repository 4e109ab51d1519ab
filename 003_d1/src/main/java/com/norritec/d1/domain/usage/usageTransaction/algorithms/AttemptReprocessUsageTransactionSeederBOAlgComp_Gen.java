/*
 * Gives fixed default answers for members outside the interface's own declarations, and leaves
 * those declarations to a concrete subclass.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class AttemptReprocessUsageTransactionSeederBOAlgComp_Gen extends AbstractAlgorithmComponent implements AttemptReprocessUsageTransactionSeederBOAlgComp {
  /**
   * Empty, so no parameter types are checked, and because it is final a subclass cannot add a
   * check.
   */
  protected final void validateParameterTypes() {

  }

  public void setAction(final BusinessObjectActionLookup boAction) {

  }

  /**
   * Always null here unless a subclass overrides it.
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;

  }

  public boolean getForcePostProcessing() {
    return false;

  }
}
