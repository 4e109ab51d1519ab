/*
 * Declares the members that the usage subscription algorithm in the _Gen and _Impl classes
 * provides. These are setters for the business object and its key, a single invoke, and getters
 * for the next status, its condition, a status change reason and the default-next-status flag.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface UpdateUsageSubscriptionForActivityAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot
{
  
  public BusinessObjectStatusCode getNextStatus();
  
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  
  /**
   * Unlike the parent-activity algorithm above, this contract also declares a status change reason
   * getter.
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId();
  
  public boolean getUseDefaultNextStatus();
  
  public void setBusinessObject(BusinessObject businessObject);
  
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
  
  public void invoke();
}
