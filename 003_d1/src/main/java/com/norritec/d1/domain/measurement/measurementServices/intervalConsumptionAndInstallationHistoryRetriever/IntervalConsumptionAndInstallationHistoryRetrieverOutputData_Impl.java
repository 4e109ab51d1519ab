/*
 * Plain holder for the retrieval result. Setters store the given references directly, so both
 * lists are shared with the caller rather than copied, and unset values stay null.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.List;

public class IntervalConsumptionAndInstallationHistoryRetrieverOutputData_Impl extends GenericBusinessComponent implements IntervalConsumptionAndInstallationHistoryRetrieverOutputData {

    private UomTouSqiData uomTouSqi;
    /**
     * Exposed through getSecondsPerInterval and setSecondsPerInterval.
     */
    private TimeInterval secondsPerInterval;
    private DateTime startDateTime;
    private List<IntervalConsumptionData> intervalConsumptionList;
    /**
     * Backs the MeasuringComponentInstallationList accessors.
     */
    private List<MeasuringComponentInstallationData> mcInstallationList;

    public UomTouSqiData getUomTouSqi() {
        return uomTouSqi;
    }

    public void setUomTouSqi(UomTouSqiData uomTouSqi) {
        this.uomTouSqi = uomTouSqi;
    }

    public TimeInterval getSecondsPerInterval() {
        return secondsPerInterval;
    }

    public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
        this.secondsPerInterval = secondsPerInterval;
    }

    public DateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public List<IntervalConsumptionData> getIntervalConsumptionList() {
        return intervalConsumptionList;
    }

    /**
     * Keeps the caller's list itself, so changes made to it afterwards are visible through the
     * getter.
     */
    public void setIntervalConsumptionList(List<IntervalConsumptionData> intervalConsumptionList) {
        this.intervalConsumptionList = intervalConsumptionList;
    }

    public List<MeasuringComponentInstallationData> getMeasuringComponentInstallationList() {
        return mcInstallationList;
    }

    public void setMeasuringComponentInstallationList(List<MeasuringComponentInstallationData> mcInstallationList) {
        this.mcInstallationList = mcInstallationList;
    }
}
