/*
 * Abstract base that fixes the remaining algorithm-spot members: it validates no parameter types,
 * ignores the action, and reports no status change reason and no forced post processing.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateReaderRemarkAlgComp_Gen extends AbstractAlgorithmComponent implements CreateReaderRemarkAlgComp {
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
