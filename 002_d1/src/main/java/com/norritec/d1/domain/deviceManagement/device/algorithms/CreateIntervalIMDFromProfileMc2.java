/*
 * Declares a status auto-transition algorithm for a business object, combining the platform
 * business component type with the auto-transition spot. Callers hand it the business object or
 * its instance key through the setters and run invoke. They then read the next status, its
 * transition condition, and whether the default next status should apply instead.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public abstract interface CreateIntervalIMDFromProfileMc2
  extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot
{
  public abstract void invoke();
  
  public abstract BusinessObjectStatusCode getNextStatus();
  
  @Override
  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
  
  public abstract boolean getUseDefaultNextStatus();
  
  public abstract void setBusinessObject(BusinessObject businessObject);
  
  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
