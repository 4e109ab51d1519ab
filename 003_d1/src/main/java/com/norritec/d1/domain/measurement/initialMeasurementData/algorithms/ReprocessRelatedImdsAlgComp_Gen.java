/*
 * Base class for the related-IMD reprocessing algorithm. It reads no soft parameters, ignores the
 * action it is given and reports neither a status change reason nor forced post-processing, which
 * leaves invoke and the next-status methods to the subclass.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

// generated class
// Generated - WARNING: DO NOT MODIFY!
public abstract class ReprocessRelatedImdsAlgComp_Gen
    extends AbstractAlgorithmComponent
    implements ReprocessRelatedImdsAlgComp {
    
  /**
   * Class constructor.
   */
  public ReprocessRelatedImdsAlgComp_Gen() {
    
    
    
  }
  
  @Override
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
