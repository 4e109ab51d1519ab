/*
 * Declares an algorithm component for a business object's enter-status spot: setters receive the
 * business object and its instance key, invoke() is the entry point, and getters report the next
 * status, its transition condition and whether the default next status is used.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public abstract interface UpdateRolloverThresholdMeasurementToDoNotUseAlgComp
  extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot
{
  public abstract void invoke();
  
  public abstract BusinessObjectStatusCode getNextStatus();
  
  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  
  public abstract boolean getUseDefaultNextStatus();
  
  public abstract void setBusinessObject(BusinessObject businessObject);
  
  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
