/*
 * Contract for a component plugged into the business object enter-status spot. Callers pass in the
 * business object and its key, run invoke, and then read back the next status, the transition
 * condition and whether the default next status applies.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface TransitionUsageTransactionAlgComp extends BusinessComponent,
        BusinessObjectEnterStatusAlgorithmSpot {

  /**
   * Invokes the algorithm.
   */
  public void invoke();

  public BusinessObjectStatusCode getNextStatus();

  /**
   * The condition type comes from the d1 lookup package, not the base one that the other
   * transition contracts here use.
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject bo);

  public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

}
