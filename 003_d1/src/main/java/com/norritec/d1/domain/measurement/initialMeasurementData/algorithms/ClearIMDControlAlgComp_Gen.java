/*
 * Base for the IMD control clearing component that answers every framework query with a fixed
 * value: it reads no soft parameters, ignores the action, and names no next status, transition
 * condition, status change reason or default-status use.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ClearIMDControlAlgComp_Gen extends
        AbstractAlgorithmComponent implements ClearIMDControlAlgComp {

    protected final void validateParameterTypes() {
    }

    public void setAction(BusinessObjectActionLookup boAction) {
    }

    /**
     * Returning null here, and false from getUseDefaultNextStatus, means this component supplies
     * no next status of its own.
     */
    public BusinessObjectStatusCode getNextStatus() {
        return null;
    }

    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return null;
    }

    public boolean getUseDefaultNextStatus() {
        return false;
    }

    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
        return null;
    }

    public boolean getForcePostProcessing() {
        return false;
    }
}
