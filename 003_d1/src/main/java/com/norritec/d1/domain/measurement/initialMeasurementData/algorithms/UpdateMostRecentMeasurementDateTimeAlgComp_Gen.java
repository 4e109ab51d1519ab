/*
 * Exposes one optional soft parameter, read from position 0 without a required check. It supplies
 * fixed answers for the next-status, action, reason and post-processing hooks and leaves invoke
 * and the setters to a subclass.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UpdateMostRecentMeasurementDateTimeAlgComp_Gen extends AbstractAlgorithmComponent implements UpdateMostRecentMeasurementDateTimeAlgComp {

    public final String getTriggerBoAlgorithmOnMcUpdate() {
        String value = this.getSoftParameter(0);
        String triggerBoAlgorithmOnMcUpdate = value;

        return triggerBoAlgorithmOnMcUpdate;
    }

    /**
     * Runs the single getter, which reports nothing because its parameter is optional.
     */
    protected final void validateParameterTypes() {
        getTriggerBoAlgorithmOnMcUpdate();
    }

    public void setAction(BusinessObjectActionLookup boAction) {
    }

    /**
     * Returns null, and getUseDefaultNextStatus below returns false, so this class itself names no
     * next status or condition.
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
