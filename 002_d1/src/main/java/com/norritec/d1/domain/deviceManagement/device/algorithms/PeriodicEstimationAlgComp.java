/*
 * Declares a periodic estimation algorithm that plugs into business object status auto-transition.
 * Callers set the business object or its key, call invoke, and read back the next status, its
 * condition and the two flags.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public abstract interface PeriodicEstimationAlgComp
  extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot
{
  public abstract BusinessObjectStatusCode getNextStatus();
  
  @Override
  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  
  /**
   * Reports whether auto-transitioning should be skipped; of the algorithm contracts shown here,
   * only this one declares it.
   */
  public abstract boolean getSkipAutoTransitioning();
  
  public abstract boolean getUseDefaultNextStatus();
  
  public abstract void setBusinessObject(BusinessObject businessObject);
  
  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
  
  public abstract void invoke();
}
