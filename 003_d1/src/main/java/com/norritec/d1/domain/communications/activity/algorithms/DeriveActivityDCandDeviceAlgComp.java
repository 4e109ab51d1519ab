/*
 * Contract for a preprocess algorithm: the host passes the request, action and business object
 * through the setters and then calls invoke, which does the algorithm's work; the getters read the
 * values back.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

public abstract interface DeriveActivityDCandDeviceAlgComp
  extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {
  BusinessObjectInstance getRequest();
  
  BusinessObject getBo();
  
  void setAction(BusinessObjectActionLookup businessObjectActionLookup);
  BusinessObjectActionLookup getAction();
  
  void setBusinessObject(BusinessObject businessObject);
  
  void setRequest(BusinessObjectInstance businessObjectInstance);
  
  void invoke();
}
