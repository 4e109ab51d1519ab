// Stand-in for the application framework's business object enter status algorithm spot: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface BusinessObjectEnterStatusAlgorithmSpot {

  void invoke();

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  BusinessObjectStatusCode getNextStatus();

  boolean getUseDefaultNextStatus();

  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  /** Not every algorithm uses the action; by default it is ignored. */
  default void setAction(BusinessObjectActionLookup action) {
  }

  default boolean getForcePostProcessing() {
    return false;
  }

  /** No request instance unless the algorithm gives one. */
  default com.norritec.base.api.businessObject.BusinessObjectInstance getRequest() {
    return null;
  }

  /** No status reason unless the algorithm gives one. */
  default BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;
  }
}
