/*
 * Declares the enter-status algorithm contract for the cancel-orchestrator check. The shown
 * implementation expects the business object and its key to be set first, then runs invoke, and
 * afterwards returns the next status, the next condition and the default-status flag.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * Combines the general business component type with the enter-status algorithm spot, so
 * implementations run when a business object enters a status.
 */
public interface CheckCancelOrchestratorRequiredAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
    
    /**
     * getNextStatus
     */
    public BusinessObjectStatusCode getNextStatus();
    
    /**
     * getNextStatusCondition
     */
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
    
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
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);
    
    /**
     * invoke
     */
    public void invoke();

    /**
     * Reason id for the status change; the shown implementation returns null.
     */
    BusinessObjectStatusReason_Id getStatusChangeReasonId();
}
