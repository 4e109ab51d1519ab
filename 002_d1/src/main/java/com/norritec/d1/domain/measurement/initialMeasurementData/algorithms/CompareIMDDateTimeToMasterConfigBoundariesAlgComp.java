/*
 * Declares the contract for an algorithm that runs when a business object enters a status. Inputs
 * come in through the two setters, and invoke runs the algorithm. Results are read through four
 * getters: the next status, its transition condition, whether the default next status applies, and
 * a status change reason.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * Interfaces and their methods are already abstract in Java, so the abstract keywords change
 * nothing.
 */
public abstract interface CompareIMDDateTimeToMasterConfigBoundariesAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot
{
  public abstract BusinessObjectStatusCode getNextStatus();

  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public abstract boolean getUseDefaultNextStatus();

  public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

  public abstract void setBusinessObject(BusinessObject bo);

  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

  public abstract void invoke();
}
