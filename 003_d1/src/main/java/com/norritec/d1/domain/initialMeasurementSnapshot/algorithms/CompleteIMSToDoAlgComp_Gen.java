package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * No soft parameters are declared, so validation has nothing to check and no constructor override
 * is needed.
 */
public abstract class CompleteIMSToDoAlgComp_Gen extends AbstractAlgorithmComponent implements
        CompleteIMSToDoAlgComp {
    // No parameters were defined for this BO. Therefore, the constructor is not overridden, as well.

    @Override
    protected final void validateParameterTypes() {
        // NO PARAMETERS!
    }

    /**
     * The action is discarded, so the behaviour is the same for every BO action.
     */
    @Override
    public void setAction(BusinessObjectActionLookup boAction) {
        // not using the action at this time
    }

    @Override
    public boolean getForcePostProcessing() {
        // force post-processing option was not defined in the BO
        return false;
    }
}
