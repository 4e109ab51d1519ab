/*
 * Declares the enter-status algorithm contract that PopulateUsageTransactionControlAlgComp_Impl
 * overrides member for member. The setters take the business object and its instance key, invoke
 * does the work, and the getters report the next status, its condition and the default flag.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface PopulateUsageTransactionControlAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
  public void invoke();

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject businessObject);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

}
