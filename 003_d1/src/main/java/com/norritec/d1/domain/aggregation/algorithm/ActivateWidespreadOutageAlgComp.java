/*
 * Contract for the widespread-outage activation algorithm plugged into the business object
 * enter-status algorithm spot. Because invoke takes no arguments, the business object, its key and
 * the action can reach it only through the setters. What it decides is read back through the
 * getters: the next status, that status's transition condition, a status change reason and two
 * flags.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface ActivateWidespreadOutageAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
    void invoke();

    void setBusinessObject(BusinessObject businessObject);

    void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    void setAction(BusinessObjectActionLookup action);

    BusinessObjectStatusCode getNextStatus();

    BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    /**
     * This is a primitive boolean, so implementations cannot return null here, unlike the
     * object-typed getters.
     */
    boolean getUseDefaultNextStatus();

    BusinessObjectStatusReason_Id getStatusChangeReasonId();

    boolean getForcePostProcessing();
}
