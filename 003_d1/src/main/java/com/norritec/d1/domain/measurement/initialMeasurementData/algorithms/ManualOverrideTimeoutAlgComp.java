/*
 * Declares the contract for an algorithm run at a business object status auto-transition. Setters
 * take the business object and its instance key, invoke runs the logic, and the getters report the
 * next status, its transition condition, and whether to skip auto-transitioning or use the default
 * next status.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public abstract interface ManualOverrideTimeoutAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot
{
  public abstract BusinessObjectStatusCode getNextStatus();

  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public abstract boolean getSkipAutoTransitioning();

  public abstract boolean getUseDefaultNextStatus();

  public abstract void setBusinessObject(BusinessObject paramBusinessObject);

  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey paramBusinessObjectInstanceKey);

  public abstract void invoke();
}
