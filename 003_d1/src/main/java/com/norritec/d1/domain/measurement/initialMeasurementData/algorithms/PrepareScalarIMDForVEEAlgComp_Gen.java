/*
 * Base class for the pre-VEE preparation algorithm that fixes the parts the subclass does not
 * vary: it reads no soft parameters, ignores the action passed in, and never asks for a status
 * change reason or forced post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

// generated class
// Generated - WARNING: DO NOT MODIFY!
public abstract class PrepareScalarIMDForVEEAlgComp_Gen
    extends AbstractAlgorithmComponent
    implements PrepareScalarIMDForVEEAlgComp {
    
  /**
   * Class constructor.
   */
  public PrepareScalarIMDForVEEAlgComp_Gen() {
    
    
    
  }
  
  /**
   * Empty because this algorithm has no soft parameters to check.
   */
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
