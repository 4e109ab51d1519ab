package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

/**
 * Exit-status algorithm that completes the To Do entries raised for a device event. The framework
 * sets the business object and key before it calls invoke.
 */
public interface CompleteDeviceEventToDoAlgComp extends
        BusinessComponent, BusinessObjectExitStatusAlgorithmSpot {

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
   * This method is called to have the algorithm perform its logic
   * 
   */
  public void invoke();

}
