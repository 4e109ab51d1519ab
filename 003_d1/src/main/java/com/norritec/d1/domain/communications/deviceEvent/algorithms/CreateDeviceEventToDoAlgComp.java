package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * Enter-status algorithm that raises a To Do entry for a device event and may schedule a retry.
 * Besides running invoke, it reports the next status, transition condition and status change
 * reason for the framework to apply after the call.
 */
public interface CreateDeviceEventToDoAlgComp extends
        BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  /**
   * Return the next status of the business object.
   * 
   * @return BusinessObjectStatusCode Returns the next status of the business object. Null indicates the next status is
   *         not set by this algorithm.
   */
  public BusinessObjectStatusCode getNextStatus();

  /**
   * Return the next status condition event of the business object.
   * 
   * @return BusinessObjectStatusTransitionConditionLookup Returns the next status condition of the business object
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  /**
   * Tells whether the next status follows the configured business object status transition.
   * 
   * @return boolean true if the next status follows the configured transition, false if it is set by this algorithm
   */
  public boolean getUseDefaultNextStatus();

  /**
   * Sets the business object the algorithm is invoked for.
   *
   * @param businessObjectInstance the business object
   */
  public void setBusinessObject(
      BusinessObject businessObjectInstance);

  /**
   * Sets the key of the business object instance the algorithm is invoked for.
   *
   * @param businessObjectInstanceKey the business object instance key
   */
  public void setBusinessObjectKey(
      BusinessObjectInstanceKey businessObjectInstanceKey);

  /**
   * Status change reason to be used in the status transition.
   * 
   * @return BusinessObjectStatusReason_Id business object status change reason to be used in the status
   *         transition
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId();

  /**
   * This method is called to perform the algorithm's logic
   */
  public void invoke();

}
