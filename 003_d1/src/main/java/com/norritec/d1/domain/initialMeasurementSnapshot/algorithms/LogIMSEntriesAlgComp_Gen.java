package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * No soft parameters, no use of the action, no status reason and no forced post-processing.
 * Subclasses supply only invoke, the transition getters and the setters.
 */
public abstract class LogIMSEntriesAlgComp_Gen extends AbstractAlgorithmComponent implements
        LogIMSEntriesAlgComp {
    // No parameters were defined for this BO. Therefore, the constructor is not overridden, as well.

    @Override
    protected final void validateParameterTypes() {
        // NO PARAMETERS!
    }

    @Override
    public void setAction(BusinessObjectActionLookup boAction) {
        // not using the action at this time
    }

    @Override
    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
        // status reason was not defined in the BO
        return null;
    }

    @Override
    public boolean getForcePostProcessing() {
        // force post-processing option was not defined in the BO
        return false;
    }
}
