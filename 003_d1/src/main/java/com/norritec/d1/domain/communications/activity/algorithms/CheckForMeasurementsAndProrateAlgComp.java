/*
 * Declares an auto-transition algorithm contract. After the business object and key are set and
 * invoke runs, callers read the next status or next condition, whether to use the default next
 * status, whether to skip auto-transitioning, and a status change reason id.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * Extends the auto-transition spot instead of the enter-status spot used by the other contracts
 * here, and also declares getSkipAutoTransitioning; its next-condition type is the d1 lookup.
 */
public interface CheckForMeasurementsAndProrateAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {
    
    /**
     * getNextStatus
     */
    public BusinessObjectStatusCode getNextStatus();
    
    /**
     * getNextStatusCondition
     */
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
    
    /**
     * getSkipAutoTransitioning
     */
    public boolean getSkipAutoTransitioning();
    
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

    /**
     * Reason id that goes with the transition chosen by invoke.
     */
    BusinessObjectStatusReason_Id getStatusChangeReasonId();
}
