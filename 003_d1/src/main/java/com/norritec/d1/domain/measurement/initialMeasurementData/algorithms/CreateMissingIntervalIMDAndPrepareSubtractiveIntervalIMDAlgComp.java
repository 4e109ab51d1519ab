/*
 * Declares the contract of an enter-status algorithm for subtractive interval data. The two
 * setters supply the business object and its key, invoke does the work, and the getters report the
 * next status, its transition condition and whether the default next status applies. setAction,
 * getStatusChangeReasonId and getForcePostProcessing are declared here as well, and the abstract
 * base in this package leaves them to a concrete subclass.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMDAlgComp extends BusinessObjectEnterStatusAlgorithmSpot,BusinessComponent {
    public BusinessObjectStatusCode getNextStatus();

    public BusinessObjectStatusTransitionConditionLookup
        getNextStatusCondition();

    public boolean getUseDefaultNextStatus();

    public void setBusinessObject(BusinessObject businessObject);

    public void setBusinessObjectKey(
            BusinessObjectInstanceKey businessObjectKey);

    public void invoke();

    public void setAction(BusinessObjectActionLookup boAction);

    public BusinessObjectStatusReason_Id getStatusChangeReasonId();

    public boolean getForcePostProcessing();
}
