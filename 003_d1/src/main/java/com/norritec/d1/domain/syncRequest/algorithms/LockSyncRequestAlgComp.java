/*
 * Declares an algorithm that runs on entering a business object status and locks a related
 * composite sync request. Callers hand over the business object and its instance key, call invoke,
 * and then read the next status, its transition condition and whether to use the default next
 * status.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Algorithm used to lock the related composite sync request when it is awaiting completion.
 */
public interface LockSyncRequestAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  public void invoke();

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject bo);

  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjKey);

}
