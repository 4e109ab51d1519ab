package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * Business component contract for an enter-status algorithm that runs additional processing.
 * Unlike the auto-transition contract, it has no skip-auto-transition flag but can override the
 * status change reason. When getUseDefaultNextStatus is true, the returned next status, condition
 * and reason are all ignored.
 */
public interface ExecuteAdditionalProcessingAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  /**
   * Invoke the execute additional processing of the Business Object status.
   */
  public void invoke();

  /**
   * Optional. The next status code of the business object state machine.
   */
  public BusinessObjectStatusCode getNextStatus();

  /**
   * Optional. The next status condition of the business object state machine.
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  /**
   * Optional. Override the status change reason of the current state machine transition when reason code is not needed.
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId();

  /**
   * Defaults to false. Whether to use the default next status or the next status returned from this class. When this flag is true, get next status, sub status, status condition and status change reason will be ignored. Default exit character from the status control table entry would be used. If a status condition needs to be set, the status condition needs to be set in the entity instance.
   */
  public boolean getUseDefaultNextStatus();

  /**
   * sets the parameter business object key.
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  /**
   * sets the parameter business object.
   */
  public void setBusinessObject(BusinessObject businessObject);
}
