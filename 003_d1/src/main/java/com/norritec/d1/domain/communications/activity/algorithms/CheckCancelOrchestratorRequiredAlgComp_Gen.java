/*
 * Abstract base for the cancel-orchestrator check that fills in the framework hooks its
 * implementation leaves out.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CheckCancelOrchestratorRequiredAlgComp_Gen extends AbstractAlgorithmComponent implements
        CheckCancelOrchestratorRequiredAlgComp {
    
    /**
     * The body is empty, so no parameter types are checked for this component.
     */
    protected final void validateParameterTypes() {
    }
    
    public void setAction(BusinessObjectActionLookup boAction) {
        
        // BEGIN USER CODE
        // END USER CODE
    }
    
    /**
     * Always returns false, so post-processing is not forced.
     */
    public boolean getForcePostProcessing() {
        
        // BEGIN USER CODE
        return false;
        // END USER CODE
    }
}
