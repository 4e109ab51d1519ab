/*
 * Declares a device identification algorithm component as a business component that is also a
 * preprocess business object request algorithm spot. It lists the same lifecycle methods the spot
 * uses: setters for the request, action, business object and key, invoke to run the logic, and
 * getters for the request and the next status and how it is applied.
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
 * Any implementation must provide the spot methods listed here together with those of
 * BusinessComponent.
 */
public interface DeviceIdentificationAlgComp
  extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

  public void invoke();

  public BusinessObjectInstance getRequest();

  public void setAction(BusinessObjectActionLookup businessObjectActionLookup);

  public void setRequest(BusinessObjectInstance businessObjectInstance);

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public BusinessObjectActionLookup getInputBusinessObjectActionLookup();

  public void setInputBusinessObjectActionLookup(BusinessObjectActionLookup inputBusinessObjectActionLookup);

  public boolean getSkipAutoTransitioning();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject businessObject);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
}
