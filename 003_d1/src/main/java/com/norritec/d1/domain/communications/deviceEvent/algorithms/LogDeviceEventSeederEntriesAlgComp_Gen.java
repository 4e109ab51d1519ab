/*
 * Gives the fixed parts of the enter-status algorithm. It ignores the action, returns null for the
 * status reason and returns false for forced post-processing.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class LogDeviceEventSeederEntriesAlgComp_Gen extends AbstractAlgorithmComponent implements LogDeviceEventSeederEntriesAlgComp {
  public LogDeviceEventSeederEntriesAlgComp_Gen() {
  }

  /**
   * Empty, since this class reads no soft parameters.
   */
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
