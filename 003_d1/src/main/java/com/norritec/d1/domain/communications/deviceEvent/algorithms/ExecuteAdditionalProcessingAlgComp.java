/*
 * Contract for an algorithm run when a device event business object enters a status.
 * Implementations take the business object and its key through the setters, do their work in
 * invoke, and report the next status, its condition, a status change reason and whether to use the
 * default next status.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface ExecuteAdditionalProcessingAlgComp extends BusinessComponent,
        BusinessObjectEnterStatusAlgorithmSpot {
    public BusinessObjectStatusCode getNextStatus();

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    public BusinessObjectStatusReason_Id getStatusChangeReasonId();

    public boolean getUseDefaultNextStatus();

    public void setBusinessObject(BusinessObject businessObject);

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    public void invoke();
}
