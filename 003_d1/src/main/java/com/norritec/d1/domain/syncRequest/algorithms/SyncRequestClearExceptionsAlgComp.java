package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

/**
 * Check Clear Exceptions and if the clear exceptions flag is set, then the algorithm
 * will clear the exceptions from Sync Request and reset the flag.
 */
public interface SyncRequestClearExceptionsAlgComp extends BusinessComponent, BusinessObjectExitStatusAlgorithmSpot {

  /**
   * Runs on leaving a status. When clearExceptions asks for it, it removes every exception of the
   * sync request and resets the flag.
   */
  public void invoke();

  public BusinessObjectStatusCode getNextStatus();

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  public boolean getUseDefaultNextStatus();

  public void setBusinessObject(BusinessObject bo);

  /**
   * Key of the instance carrying syncRequestId and clearExceptions.
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

}
