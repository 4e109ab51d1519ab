/*
 * Defines what a gap-period consumption sync algorithm must offer in the enter-status spot. It is
 * given the business object and its instance key, and invoke does the work. The status getters
 * report the next status, whether the default next status applies, the transition condition and
 * the status change reason.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface GapPeriodConsumptionSyncAlgComp
  extends BusinessComponent,
  BusinessObjectEnterStatusAlgorithmSpot {
  public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

  public abstract boolean getUseDefaultNextStatus();

  public abstract BusinessObjectStatusCode getNextStatus();

  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public abstract void setBusinessObject(BusinessObject businessObject);

  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  /**
   * The work step; its results are read back through the four status getters above.
   */
  public abstract void invoke();
}
