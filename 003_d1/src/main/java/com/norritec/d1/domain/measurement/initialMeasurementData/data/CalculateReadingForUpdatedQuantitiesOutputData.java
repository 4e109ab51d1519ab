/*
 * Declares the result of the reading recalculation step: a Bool on whether subsequent measurements
 * should be evaluated and an MdmMessageData for error information, with Factory obtaining
 * instances from the current session.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.MdmMessageData;

public interface CalculateReadingForUpdatedQuantitiesOutputData extends BusinessComponent {

    public Bool getEvaluateSubsequentMeasurements();

    public void setEvaluateSubsequentMeasurements(Bool evaluateSubsequentMeasurements);

    public MdmMessageData getErrorInformation();

    public void setErrorInformation(MdmMessageData errorInformation);

    public static class Factory {

        /**
         * Same session lookup and cast as the input data factory; a non-matching component fails
         * the cast at runtime.
         */
        public static CalculateReadingForUpdatedQuantitiesOutputData newInstance() {
            return (CalculateReadingForUpdatedQuantitiesOutputData) SessionHolder.getSession()
                    .getBusinessComponent(CalculateReadingForUpdatedQuantitiesOutputData.class);
        }

    }

}
