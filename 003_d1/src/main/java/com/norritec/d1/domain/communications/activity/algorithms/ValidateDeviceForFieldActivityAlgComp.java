/*
 * Declares the contract of an enter-status algorithm that checks an activity's device against the
 * device installed on its service point. Implementations receive the BO and its key through the
 * two setters, which must run before invoke. They report the outcome through the next status,
 * condition, reason and default-status getters.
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
 * ValidateDeviceForFieldActivityAlgComp algorithm component interface extends the
 * BusinessObjectEnterStatusAlgorithmSpot spot.
 */
public interface ValidateDeviceForFieldActivityAlgComp
        extends
        BusinessComponent,
        BusinessObjectEnterStatusAlgorithmSpot {

    public BusinessObjectStatusCode getNextStatus();

    /**
     * The shown implementation returns EXCEPTION here when the stored and derived devices differ,
     * and null otherwise.
     */
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    public BusinessObjectStatusReason_Id getStatusChangeReasonId();

    public boolean getUseDefaultNextStatus();

    public void setBusinessObject(BusinessObject businessObject);

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

    /**
     * This method will be required to check and derive the Device from the Service Point.
     */
    public void invoke();

}
