/*
 * Declares the contract for a business component in the business object request-preprocessing
 * spot. Setters take the action, the request instance, the business object and its key, and invoke
 * runs the logic. Getters expose the request, a next status and transition condition, and flags
 * for default next status and auto-transitioning.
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

public interface ServiceProviderIdentificationAlgComp extends BusinessComponent,
   PreprocessBusinessObjectRequestAlgorithmSpot {
   void invoke();

   BusinessObjectInstance getRequest();

   void setAction(BusinessObjectActionLookup action);

   void setRequest(BusinessObjectInstance request);

   BusinessObjectStatusCode getNextStatus();

   BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

   BusinessObjectActionLookup getInputBusinessObjectActionLookup();

   void setInputBusinessObjectActionLookup(BusinessObjectActionLookup inputBusinessObjectActionLookup);

   /**
    * Both flags are read-only here, since no setter for either is declared.
    */
   boolean getSkipAutoTransitioning();

   boolean getUseDefaultNextStatus();

   void setBusinessObject(BusinessObject businessObject);

   void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
