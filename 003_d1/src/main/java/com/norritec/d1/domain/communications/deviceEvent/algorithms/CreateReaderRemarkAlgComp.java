/*
 * Declares the enter-status algorithm contract for creating reader remark device events. The
 * framework passes in the business object and its instance key, calls invoke, and then may ask for
 * the next status, its transition condition and whether to use the default next status.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CreateReaderRemarkAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
  public void invoke();

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject businessObject1);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey1);
}
