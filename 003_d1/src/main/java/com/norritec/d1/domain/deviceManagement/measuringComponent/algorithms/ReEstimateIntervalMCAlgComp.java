/*
 * Declares the contract for an enter-status algorithm. The caller passes the business object and
 * its key through the setters, runs invoke, and then reads the next status, its condition, the
 * reason and the default-status flag.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * The abstract base also defines setAction as a no-op and getForcePostProcessing as always false.
 */
public interface ReEstimateIntervalMCAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
  public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();

  public com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusChangeReasonId();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject bo);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  public void invoke();
}
