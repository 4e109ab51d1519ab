/*
 * Describes the retrieval result: the UomTouSqi data and seconds per interval of the returned
 * series, its start date/time, the interval consumption list and the measuring component
 * installation list. Instances come from the current session through the nested Factory.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.List;

public interface IntervalConsumptionAndInstallationHistoryRetrieverOutputData extends BusinessComponent {

    public UomTouSqiData getUomTouSqi();

    public void setUomTouSqi(UomTouSqiData uomTouSqi);

    /**
     * Interval length of the returned series, held as a TimeInterval like the SPI values passed in
     * the input filters.
     */
    public TimeInterval getSecondsPerInterval();

    public void setSecondsPerInterval(TimeInterval secondsPerInterval);

    public DateTime getStartDateTime();

    public void setStartDateTime(DateTime startDateTime);

    public List<IntervalConsumptionData> getIntervalConsumptionList();

    public void setIntervalConsumptionList(List<IntervalConsumptionData> intervalConsumptionList);

    /**
     * Installation history, the part of the result that the input's suppress flag concerns.
     */
    public List<MeasuringComponentInstallationData> getMeasuringComponentInstallationList();

    public void setMeasuringComponentInstallationList(List<MeasuringComponentInstallationData> mcInstallationList);

    public static class Factory {

        /**
         * Resolved through the session's component lookup, like the input data object.
         */
        public static IntervalConsumptionAndInstallationHistoryRetrieverOutputData newInstance() {
            return (IntervalConsumptionAndInstallationHistoryRetrieverOutputData) SessionHolder.getSession()
                    .getBusinessComponent(IntervalConsumptionAndInstallationHistoryRetrieverOutputData.class);
        }
    }
}
