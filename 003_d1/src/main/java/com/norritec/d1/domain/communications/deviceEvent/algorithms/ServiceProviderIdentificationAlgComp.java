/*
 * Declares the contract for an algorithm at the business object request preprocessing spot.
 * Callers supply the request, action, business object and key through the setters and then call
 * invoke. After invoke, they read back the possibly changed request, the next status and its
 * condition, and the flags for auto-transitioning and default next status.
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

public interface ServiceProviderIdentificationAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

  /**
   * Runs the algorithm; the request and other inputs must be set before this call.
   */
  void invoke();


  BusinessObjectInstance getRequest();


  void setAction(BusinessObjectActionLookup businessObjectActionLookup);


  void setRequest(BusinessObjectInstance businessObjectInstance);


  BusinessObjectStatusCode getNextStatus();


  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();


  BusinessObjectActionLookup getInputBusinessObjectActionLookup();


  void setInputBusinessObjectActionLookup(BusinessObjectActionLookup inputBusinessObjectActionLookup);


  boolean getSkipAutoTransitioning();


  boolean getUseDefaultNextStatus();


  void setBusinessObject(BusinessObject businessObject);


  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
}
