/*
 * Declares the contract for an algorithm that runs when a business object enters a status and
 * updates the latest date and time on a scalar measuring component. Its abstract base class reads
 * thirteen soft parameters by position, returns a null status reason and never forces
 * post-processing. Implementers supply invoke, the next-status members and both setters.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 *
 * This algorithm component updates the Latest DateTime column on a scalar measuring component.
 *
 */
public interface UpdateLatestDateTimeOnScalarMCAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  public void invoke();

  public boolean getUseDefaultNextStatus();

  public BusinessObjectStatusCode getNextStatus();

  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public void setBusinessObject(BusinessObject businessObject);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
