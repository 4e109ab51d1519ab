/*
 * Plain session-managed holder for the recalculation result; both fields start null, so a caller
 * that never sets the error information sees null rather than an empty message, and the Bool flag
 * is likewise null until set.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.domain.common.data.MdmMessageData;

public class CalculateReadingForUpdatedQuantitiesOutputData_Impl extends GenericBusinessComponent
        implements CalculateReadingForUpdatedQuantitiesOutputData {

    private Bool evaluateSubsequentMeasurements;
    /**
     * Stored by reference without a copy, so later changes to the message object show through the
     * getter.
     */
    private MdmMessageData errorInformation;

    @Override
    public Bool getEvaluateSubsequentMeasurements() {
        return evaluateSubsequentMeasurements;
    }

    @Override
    public void setEvaluateSubsequentMeasurements(Bool evaluateSubsequentMeasurements) {
        this.evaluateSubsequentMeasurements = evaluateSubsequentMeasurements;

    }

    @Override
    public MdmMessageData getErrorInformation() {
        return this.errorInformation;
    }

    @Override
    public void setErrorInformation(MdmMessageData errorInformation) {
        this.errorInformation = errorInformation;

    }

}
