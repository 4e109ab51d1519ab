/*
 * Declares the contract of an algorithm component for the business object enter-status spot. It
 * has setters for the business object and its instance key, an invoke entry point, and getters for
 * the next status, its transition condition and the default-next-status flag. It differs from the
 * sibling enter-status interfaces in this package by also exposing a status change reason id.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface LockUsageSubscriptionAlgComp extends BusinessComponent , BusinessObjectEnterStatusAlgorithmSpot {
  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  /**
   * Member not found in the other enter-status interfaces here; it exposes a status reason id next
   * to the next-status getters.
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId();

  public void setBusinessObject(BusinessObject businessObject);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  public void invoke();

}
