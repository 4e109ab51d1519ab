/*
 * Contract for an enter-status algorithm component that takes the business object and its instance
 * key through the setters and runs invoke. Its getters then report the transition outcome: the
 * next status and its condition, whether to fall back to the default next status, and a reason for
 * the status change.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface CompareIMDDateTimeToMasterConfigBoundariesAlgComp extends
        BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
    BusinessObjectStatusCode getNextStatus();

    BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    boolean getUseDefaultNextStatus();

    BusinessObjectStatusReason_Id getStatusChangeReasonId();

    void setBusinessObject(BusinessObject businessObject);

    void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    void invoke();
}
