/*
 * Declares the contract of an algorithm component for the status auto-transition spot, with the
 * same members as TransitionAfterCalculationSub. It has setters for the business object and key,
 * invoke, and the next-status, condition, default and skip getters. It also exposes the usage
 * transaction instance key and a get/set pair for a business object instance.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public interface TransitionOrWaitForBatch
    extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getSkipAutoTransitioning();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject businessObject);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  /**
   * Returns the instance key of the usage transaction, distinct from the key passed to
   * setBusinessObjectKey.
   */
  public BusinessObjectInstanceKey getUsageTransactionBOInstanceKey();

  public BusinessObjectInstance getBoInstance();

  public void setBoInstance(BusinessObjectInstance boInstance);

  public void invoke();
}
