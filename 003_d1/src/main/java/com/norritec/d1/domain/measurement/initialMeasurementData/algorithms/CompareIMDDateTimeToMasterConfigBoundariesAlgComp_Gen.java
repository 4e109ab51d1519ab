package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generated base with two soft parameters: a required failure transition condition at position 0
 * and an optional flag at position 1.
 */
public abstract class CompareIMDDateTimeToMasterConfigBoundariesAlgComp_Gen
        extends AbstractAlgorithmComponent implements
        CompareIMDDateTimeToMasterConfigBoundariesAlgComp {

    /** The algorithm parameter for the failure transition condition.
    * Type: string
    * Required: Yes
    */
    public final String getFailureTransitionCondition() {
        String result = getSoftParameter(0);

        if (result == null) {
            reportRequiredParameter("failureTransitionCondition", 0);
        }

        return result;
    }

    /** The algorithm parameter for using only the IMD's to date/time.
    * Type: string
    * Required: No
    */
    public final String getUseOnlyIMDToDateTime() {
        // Optional, so a null value is returned without being reported.
        String result = getSoftParameter(1);

        return result;
    }

    /** Validate the parameters.
    */
    protected final void validateParameterTypes() {
        // Reads both parameters so that a missing failure transition condition is reported during
        // validation.
        getFailureTransitionCondition();
        getUseOnlyIMDToDateTime();
    }

    public void setAction(BusinessObjectActionLookup boAction) {
    }

    /**
     * Post-processing is never forced.
     */
    public boolean getForcePostProcessing() {
        return false;
    }

}
