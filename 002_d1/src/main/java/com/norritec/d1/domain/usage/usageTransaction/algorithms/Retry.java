/*
 * Declares the contract of an algorithm component for the business object status auto-transition
 * spot. Setters take the business object and its instance key, and invoke is the entry point.
 * Getters report the next status, its transition condition, the default-next-status flag and
 * whether auto-transitioning is skipped.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public interface Retry extends BusinessComponent ,BusinessObjectStatusAutoTransitionAlgorithmSpot{

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject businessObject);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

  /**
   * This flag sets the auto-transition contracts here apart from the enter-status ones in this
   * package.
   */
  public boolean getSkipAutoTransitioning();

  public void invoke();

}
