/*
 * Contract for the measurement-type preprocessing algorithm: the host passes the request, action
 * and business object through the setters and then calls invoke; the getters read these back.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

public abstract interface DefaultMeasurementTypeAlgComp
  extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot
{
   BusinessObjectInstance getRequest();
  
  BusinessObject getBo();
  
  void setAction(BusinessObjectActionLookup businessObjectActionLookup);
 
  BusinessObjectActionLookup getAction();
  void setBusinessObject(BusinessObject businessObject);
  
  void setRequest(BusinessObjectInstance businessObjectInstance);
  
  void invoke();
}
