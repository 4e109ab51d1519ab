/*
 * Declares the business-object enter-status algorithm contract. It takes the business object and
 * its instance key through setters, runs through invoke, and reports a next status, a transition
 * condition and a default-next-status flag.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface AttemptReprocessUsageTransactionSeederBOAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject inBO);

  public void setBusinessObjectKey(BusinessObjectInstanceKey inBOKey);

  /**
   * Takes no arguments and returns nothing, so its only inputs are the values given through the
   * setters above, and its only outputs are what the getters return.
   */
  public void invoke();
}
