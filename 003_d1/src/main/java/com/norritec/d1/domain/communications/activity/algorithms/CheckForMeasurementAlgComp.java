/*
 * Declares an enter-status algorithm contract: the business object and its key are set, invoke
 * runs, and then the next status, next condition, reason id and default-status flag are returned.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * Its next-condition return type is the d1 lookup imported here, not the base lookup used by the
 * cancel-orchestrator contract.
 */
public interface CheckForMeasurementAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
    
    /**
     * getNextStatus
     */
    public BusinessObjectStatusCode getNextStatus();
    
    /**
     * getNextStatusCondition
     */
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
    
    /**
     * Reason id that goes with the status change chosen by invoke.
     */
    BusinessObjectStatusReason_Id getStatusChangeReasonId();
    
    /**
     * getUseDefaultNextStatus
     */
    public boolean getUseDefaultNextStatus();
    
    /**
     * setBusinessObject
     */
    public void setBusinessObject(BusinessObject bo);
    
    /**
     * setBusinessObjectKey
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);
    
    /**
     * invoke
     */
    public void invoke();
}
