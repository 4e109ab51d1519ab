/*
 * Contract for a component on the business object enter-status spot. Callers set the business
 * object and its key, call invoke, and then read the next status, the transition condition and
 * whether the default next status should be used.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp extends BusinessComponent,
        BusinessObjectEnterStatusAlgorithmSpot {

  /**
   * Invokes the algorithm.
   */
  public void invoke();

  public BusinessObjectStatusCode getNextStatus();

  /**
   * Returns the base lookup type, unlike the usage transaction contract, which uses the d1 lookup.
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject bo);

  public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

}
