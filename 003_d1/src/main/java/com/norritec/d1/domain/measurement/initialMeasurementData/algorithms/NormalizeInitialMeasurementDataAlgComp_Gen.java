/*
 * Exposes four string soft parameters by position, 0 to 3, with no required-value check, so each
 * may come back null. validateParameterTypes calls each accessor once. setAction ignores its
 * input, getStatusChangeReasonId returns null and getForcePostProcessing returns false. Subclasses
 * provide invoke and the status getters.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class NormalizeInitialMeasurementDataAlgComp_Gen extends
        AbstractAlgorithmComponent implements
        NormalizeInitialMeasurementDataAlgComp {

    public final String getOverwriteIdenticalExistingMeasurements() {
        String result = getSoftParameter(0);
        return result;
    }
    
    
    public final String getSystemNoReadConditionCode() {
        String result = getSoftParameter(1);
        return result;
    }
    
    
    public final String getCreateMeasurementLogOnUpdate() {
        String result = getSoftParameter(2);
        return result;
    }
    
    
    public final String getDefaultConditionValue() {
        String result = getSoftParameter(3);
        return result;
    }
    

    /**
     * Only reads each parameter; no conversion or required check applies to these four.
     */
    @SuppressWarnings("boxing")
    protected final void validateParameterTypes() {
        getOverwriteIdenticalExistingMeasurements();
        getSystemNoReadConditionCode();
        getCreateMeasurementLogOnUpdate();
        getDefaultConditionValue();
    }



public void setAction(BusinessObjectActionLookup boAction) {
}
public BusinessObjectStatusReason_Id getStatusChangeReasonId() { 
 return null; 
}
public boolean getForcePostProcessing() { 
 return false; 
}
}
