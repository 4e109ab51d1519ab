/*
 * Declares an algorithm that runs when a business object enters a status. The caller passes the
 * business object and its instance key, calls invoke, and then reads the next status, its
 * transition condition and whether the default next status applies.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Algorithm used to lock device configuration.
 */
public interface LockDeviceConfigurationAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  public void invoke();

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject bo);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjKey);

}
