/*
 * Declares an algorithm component for the business object enter-status spot. Setters supply the
 * business object and its instance key, and invoke runs the algorithm. The getters expose the next
 * status, the condition for moving to it, a status reason id, and whether the default next status
 * is used.
 */
package com.norritec.d1.domain.communications.sio.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public abstract interface SIMCriteriaCheckAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot
{
  public abstract void setBusinessObject(BusinessObject businessObject);

  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  /**
   * Overrides the spot's declaration so that the condition type is the
   * BusinessObjectStatusTransitionConditionLookup.
   */
  @Override
  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public abstract BusinessObjectStatusCode getNextStatus();

  public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

  public abstract boolean getUseDefaultNextStatus();

  public abstract void invoke();
}
