/*
 * Declares the auto-transition algorithm for device event retries. The framework passes in the
 * business object and its instance key, calls invoke, then reads the next status, the transition
 * condition and the related flags. In the implementation shown, invoke sets only the transition
 * condition: it uses the retry condition parameter or rejection, depending on the retry
 * date-times.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * This Algorithm will fetch the next status based on the Retry Date Time and 
 * Retry Until Date Time values in D1-DeviceEventRetry BO. 
 */
public interface DeviceEventRetryAlgComp
  extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot{

  public BusinessObjectStatusCode getNextStatus();
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  public boolean getSkipAutoTransitioning();
  public BusinessObjectStatusReason_Id getStatusChangeReasonId();
  public boolean getUseDefaultNextStatus();
  public void setBusinessObject(
	BusinessObject businessObject);
  public void setBusinessObjectKey(
	BusinessObjectInstanceKey businessObjectKey);
  /**
   * Must follow both setters. The implementation returns with no output when either input is null.
   */
  public void invoke();
  
}
