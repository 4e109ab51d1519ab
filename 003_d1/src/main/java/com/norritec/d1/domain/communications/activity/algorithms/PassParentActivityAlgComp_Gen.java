/*
 * Supplies fixed defaults for the parts of the enter-status contract that the concrete
 * parent-activity class does not set. Validation does nothing because there are no soft
 * parameters, the action is ignored, no status change reason is returned and post-processing is
 * not forced.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent ()
 */

public abstract class PassParentActivityAlgComp_Gen extends AbstractAlgorithmComponent implements PassParentActivityAlgComp {
  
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
