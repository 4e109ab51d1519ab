/*
 * Base for the sync request lock algorithm. It answers the status-entry hooks it does not need:
 * the action is ignored, no status change reason is returned and post processing is never forced.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Algorithm used to lock sync request.
 */
public abstract class LockSyncRequestAlgComp_Gen extends AbstractAlgorithmComponent implements
    LockSyncRequestAlgComp {

  protected final void validateParameterTypes() {
  }

  public void setAction(BusinessObjectActionLookup boAction) {
  }

  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;
  }

  public boolean getForcePostProcessing() {
    return false;
  }

}
