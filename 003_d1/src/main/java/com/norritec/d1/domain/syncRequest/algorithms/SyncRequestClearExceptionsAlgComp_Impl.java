/*
 * On exit from a status, removes every exception of an inbound sync request when the business
 * object's clearExceptions lookup asks for it. It then sets that lookup to DO_NOT_CLEAR_EXCEPTION
 * and saves the business object. The business object is read through the key given to
 * setBusinessObjectKey, and its syncRequestId element names the request. Nothing changes when the
 * request entity is null or the lookup does not ask to clear.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;
import com.norritec.base.domain.syncRequest.SyncRequestInbound;
import com.norritec.base.domain.syncRequest.SyncRequestInbound_Id;
import com.norritec.d1.api.lookup.ClearExceptionLookup;

/**
 * Check Clear Exceptions and if the clear exceptions flag is set, then the algorithm
 * will clear the exceptions from Sync Request and reset the flag.
 */
public class SyncRequestClearExceptionsAlgComp_Impl extends SyncRequestClearExceptionsAlgComp_Gen implements
     BusinessObjectExitStatusAlgorithmSpot {
  
  private static final String SYNC_REQUEST_ID = "syncRequestId";
  private static final String CLEAR_EXCEPTIONS = "clearExceptions";
  private BusinessObject bo;
  private BusinessObjectInstanceKey boKey;
  private BusinessObjectStatusTransitionConditionLookup nextStatusCodition;
  
  public void invoke() {
    BusinessObjectInstance boInstance = BusinessObjectDispatcher.read(boKey, true);
    
    String syncRequestId = boInstance.getString(SYNC_REQUEST_ID);
    
    SyncRequestInbound_Id id = new SyncRequestInbound_Id(syncRequestId);
    ClearExceptionLookup lookup = (ClearExceptionLookup) boInstance.getLookup(CLEAR_EXCEPTIONS);
    
    // A null entity skips both the removal and the flag reset.
    SyncRequestInbound syncRequestInbound = (SyncRequestInbound) id.getEntity();
    
    if(syncRequestInbound != null && lookup.isClearException()){
      syncRequestInbound.getExceptions().removeAll();
      // The earlier instance is not reused; a fresh read after the removal supplies the instance
      // that is changed and passed to update.
      boInstance = BusinessObjectDispatcher.read(boKey, true);
      boInstance.set(CLEAR_EXCEPTIONS, ClearExceptionLookup.constants.DO_NOT_CLEAR_EXCEPTION);
      BusinessObjectDispatcher.update(boInstance);
    }
    
  }

  public BusinessObjectStatusCode getNextStatus() {
    return null;
  }

  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    return null;
  }

  public boolean getUseDefaultNextStatus() {
    return false;
  }

  

  public void setBusinessObject(BusinessObject bo) {
    this.bo = bo;
    
  }

  /**
   * Stores the key that invoke reads from, so it must be set before invoke.
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
    this.boKey = boRequest;
    
  }
}
