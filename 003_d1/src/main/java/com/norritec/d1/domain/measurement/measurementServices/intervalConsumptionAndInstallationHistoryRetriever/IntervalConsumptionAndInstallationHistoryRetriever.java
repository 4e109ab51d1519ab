/*
 * Declares the service that retrieves interval consumption for a measuring component together with
 * its installation history, driven by an input data object. One overload takes an extra flag to
 * suppress the installation history output. Implementations are obtained through the nested
 * Factory from the current session.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface IntervalConsumptionAndInstallationHistoryRetriever extends BusinessComponent {

    public IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(
            MeasuringComponent measuringComponent, IntervalConsumptionAndInstallationHistoryRetrieverInputData inputData);

    /**
     * Same retrieval, with an explicit flag to leave installation history out of the result.
     */
    public IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(
            MeasuringComponent measuringComponent, IntervalConsumptionAndInstallationHistoryRetrieverInputData inputData, Bool suppressInstallationHistoryOutput);

    public static class Factory {

        /**
         * Returns whatever implementation the current session's component lookup supplies for this
         * interface.
         */
        public static IntervalConsumptionAndInstallationHistoryRetriever newInstance() {
            return (IntervalConsumptionAndInstallationHistoryRetriever) SessionHolder.getSession().getBusinessComponent(
                    IntervalConsumptionAndInstallationHistoryRetriever.class);
        }
    }
}
