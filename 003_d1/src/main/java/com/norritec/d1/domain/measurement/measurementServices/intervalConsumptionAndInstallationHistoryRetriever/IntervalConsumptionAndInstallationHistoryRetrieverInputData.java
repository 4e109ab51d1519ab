/*
 * Describes the input for interval consumption and installation history retrieval. It holds the
 * consumption retriever input to run, optional measuring component filters by type, UomTouSqi data
 * and SPI, and a flag to suppress installation history output. Instances come from the current
 * session through the nested Factory.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

public interface IntervalConsumptionAndInstallationHistoryRetrieverInputData extends BusinessComponent {

    /**
     * The retriever interface also accepts this flag as a separate argument on one of its
     * overloads.
     */
    public Bool getSuppressInstallationHistoryOutput();

    public void setSuppressInstallationHistoryOutput(Bool suppressInstallationHistoryOutput);

    public ConsumptionRetrieverInputData getConsumptionRetrieverInputData();

    public void setConsumptionRetrieverInputData(ConsumptionRetrieverInputData crInputData);

    /**
     * First of the MC-prefixed filters, which narrow the measuring components considered by type,
     * UomTouSqi data and SPI.
     */
    public MeasuringComponentType getMCFilterMeasuringComponentType();

    public void setMCFilterMeasuringComponentType(MeasuringComponentType measuringComponentType);

    public UomTouSqiData getMCFilterUomTouSqi();

    public void setMCFilterUomTouSqi(UomTouSqiData mcFilterUomTouSqi);

    public TimeInterval getMCFilterSPI();

    public void setMCFilterSPI(TimeInterval mcFilterSPI);

    public static class Factory {

        /**
         * Resolved through the session's component lookup, like the other data objects in this
         * package.
         */
        public static IntervalConsumptionAndInstallationHistoryRetrieverInputData newInstance() {
            return (IntervalConsumptionAndInstallationHistoryRetrieverInputData) SessionHolder.getSession()
                    .getBusinessComponent(IntervalConsumptionAndInstallationHistoryRetrieverInputData.class);
        }
    }
}
