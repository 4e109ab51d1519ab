/*
 * Declares the contract for a status auto-transition algorithm. The caller hands over the business
 * object and its key through the setters, calls invoke, and then reads the outcome from the
 * getters. In the shown implementation, invoke returns early when either input is unset, so both
 * setters must run before it.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public interface InitiateStatisticsCalculationAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {
  public void setBusinessObject(BusinessObject bo);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  public void setAction(BusinessObjectActionLookup boAction);

  public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();

  public com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  /**
   * True only after invoke has decided that the default next status applies; false before invoke
   * runs.
   */
  public boolean getUseDefaultNextStatus();

  public boolean getSkipAutoTransitioning();

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusChangeReasonId();

  public boolean getForcePostProcessing();

  public void invoke();
}
