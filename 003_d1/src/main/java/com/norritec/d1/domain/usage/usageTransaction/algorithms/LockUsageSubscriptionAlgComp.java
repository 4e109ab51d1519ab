/*
 * Declares an algorithm that runs when a business object enters a status. The framework supplies
 * the BO and its instance key and calls invoke. It can then read back the next status, its
 * transition condition, whether to use the default next status, and a status change reason.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface LockUsageSubscriptionAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  BusinessObjectStatusCode getNextStatus();

  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  boolean getUseDefaultNextStatus();

  BusinessObjectStatusReason_Id getStatusChangeReasonId();

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  void invoke();

}
