package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

/**
 * Business component contract for an auto-transition algorithm that holds paired device events. An
 * implementation returns its chosen next status and condition, and can keep the entity in its
 * current status through getSkipAutoTransitioning. Its returned status is ignored when
 * getUseDefaultNextStatus is true.
 */
public interface HoldPairedDeviceEventAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

  /**
   * Optional. The next status code of the business object state machine.
   */
  public BusinessObjectStatusCode getNextStatus();

  /**
   * Optional. The next status condition of the business object state machine.
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  /**
   * Default to false. Whether to skip auto transition to entity in this status.
   */
  public boolean getSkipAutoTransitioning();

  /**
   * Defaults to false. Whether to use the default next status or the next status returned from this class. When this flag is true, get next status, sub status, status condition and status change reason will be ignored. Default exit character from the status control table entry would be used. If a status condition needs to be set, the status condition needs to be set in the entity instance.
   */
  public boolean getUseDefaultNextStatus();

  /**
   * sets the parameter business object key.
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  /**
   * Invoke the business comp associated to the auto transition algorithm of the business object status.
   */
  public void invoke();

  /**
   * sets the parameter business object.
   */
  public void setBusinessObject(BusinessObject businessObject);
}
