/*
 * Declares the operations of a status-entry plug-in component for subtractive interval
 * consumption: setters for the business object and its instance key, an invoke operation, and
 * getters for the next status, its transition condition, whether the default next status applies,
 * and a status change reason id.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  public void invoke();

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject bo);

  public BusinessObjectStatusReason_Id getStatusChangeReasonId();

  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequestPassed);
}
