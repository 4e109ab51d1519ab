/*
 * Declares the contract for a periodic estimation auto-transition algorithm. The framework hands
 * it the business object and its key, calls invoke, and then reads the results: the next status,
 * the condition for that transition, and the flags for skipping auto-transition or using the
 * default next status.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public abstract interface PeriodicEstimationAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot
{
  public abstract BusinessObjectStatusCode getNextStatus();

  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  /**
   * Read after invoke, along with getUseDefaultNextStatus.
   */
  public abstract boolean getSkipAutoTransitioning();

  public abstract boolean getUseDefaultNextStatus();

  public abstract void setBusinessObject(BusinessObject businessObject);

  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  public abstract void invoke();
}
