/*
 * Declares the contract of an algorithm component for the status auto-transition spot. Besides the
 * business object and key setters, invoke, and the next-status, condition, default and skip
 * getters, it exposes the usage transaction's instance key and a get/set pair for a business
 * object instance.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public interface TransitionAfterCalculationSub
    extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getSkipAutoTransitioning();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject businessObject);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  public void invoke();

  /**
   * Returns the instance key of the usage transaction, distinct from the key passed to
   * setBusinessObjectKey.
   */
  public BusinessObjectInstanceKey getUsageTransactionBOInstanceKey();

  public BusinessObjectInstance getBoInstance();

  /**
   * Paired with getBoInstance for a business object instance kept alongside the key.
   */
  public void setBoInstance(BusinessObjectInstance boInstance);
}
