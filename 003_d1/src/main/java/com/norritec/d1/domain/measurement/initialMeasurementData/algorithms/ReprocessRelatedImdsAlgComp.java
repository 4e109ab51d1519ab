/*
 * Declares the enter-status contract for the related-IMD reprocessing algorithm. The setters
 * supply the business object and its key, invoke does the work, and the three getters say which
 * next status, condition or default flag applies after it runs.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

// generated class
public interface ReprocessRelatedImdsAlgComp
    extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
    
  public void invoke();
  
  public BusinessObjectStatusCode getNextStatus();
  
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  
  public boolean getUseDefaultNextStatus();
  
  public void setBusinessObject(BusinessObject bo);
  
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);
  
}
