/*
 * Base class for the additional processing algorithm with fixed defaults: there are no parameter
 * types to validate, the business object action is ignored, and post-processing is never forced.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ExecuteAdditionalProcessingAlgComp_Gen extends AbstractAlgorithmComponent implements
        ExecuteAdditionalProcessingAlgComp
 {
    
    protected final void validateParameterTypes(){

    }
    
    public void setAction(BusinessObjectActionLookup boAction){
    }
    
    public boolean getForcePostProcessing(){
        return false;
    }
 }
