/*
 * Declares a request preprocessing algorithm that identifies a device event's type and business
 * object. The caller hands in the request instance and the action, calls invoke, then reads the
 * request back through getRequest. It also carries the auto-transition style inputs and outputs:
 * business object, instance key, next status, condition and flags. Its generated base class checks
 * no soft parameters.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * Preprocessing algorithm that identifies the device event type and business object.
 */
public interface DeviceEventTypeAndBusinessObjectIdentificationAlgComp
  extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot{

  public void invoke();
  public BusinessObjectInstance getRequest();
  public void setAction(
	BusinessObjectActionLookup boAction);
  public void setRequest(
	BusinessObjectInstance request);
  public BusinessObjectStatusCode getNextStatus();
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  /**
   * The input action lookup has its own getter and setter, apart from setAction.
   */
  public BusinessObjectActionLookup getInputBusinessObjectActionLookup();
  public void setInputBusinessObjectActionLookup(
	BusinessObjectActionLookup inputBusinessObjectActionLookup);
  public boolean getSkipAutoTransitioning();
  public boolean getUseDefaultNextStatus();
  public void setBusinessObject(
	BusinessObject businessObject);
  public void setBusinessObjectKey(
	BusinessObjectInstanceKey businessObjectKey);
  
}
