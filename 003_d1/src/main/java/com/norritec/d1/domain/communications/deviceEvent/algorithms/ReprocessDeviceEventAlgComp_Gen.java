package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Supplies fixed defaults: no status change reason, and no forced status change after errors.
 * Parameter validation and the action setter do nothing.
 */
public abstract class ReprocessDeviceEventAlgComp_Gen extends
    AbstractAlgorithmComponent implements ReprocessDeviceEventAlgComp {

  protected final void validateParameterTypes() {
  }

  public void setAction(BusinessObjectActionLookup boAction) {
  }

  /**
   *
   * @return The status change reason.
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;
  }

  /**
   *
   * @return Boolean value indicating whether the status will be changed even
   *         after errors.
   */
  public boolean getForcePostProcessing() {
    return false;
  }
}
