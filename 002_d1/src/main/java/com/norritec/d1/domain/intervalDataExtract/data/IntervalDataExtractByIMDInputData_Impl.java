/*
 * Holds the inputs for extracting interval data by initial measurement. These are a service point,
 * a list of initial measurements, a consumption extract type, a start and end date-time, a flat
 * file name and a flag for writing a header record. Values go in and out unchanged through the
 * accessors, with no checks between them.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

import java.util.List;

public class IntervalDataExtractByIMDInputData_Impl extends GenericBusinessComponent
        implements IntervalDataExtractByIMDInputData {

    private ServicePointD1 servicePoint;
    /**
     * Keeps the caller's list reference itself, not a copy, and is null until the setter runs.
     */
    private List<InitialMeasurementData> initialMesurementDataList;
    private ConsumptionExtractType consumptionExtractType;
    /**
     * Start and end are stored independently; nothing here checks their order or that both are
     * present.
     */
    private DateTime startDateTime;
    private DateTime endDateTime;
    private String flatFileName;
    /**
     * This is a primitive boolean, so unlike the other fields it defaults to false rather than
     * null when never set.
     */
    private boolean createHeaderRecord;

    @Override
    public boolean isCreateHeaderRecord() {
        return createHeaderRecord;
    }

    @Override
    public void setCreateHeaderRecord(boolean value) {
        this.createHeaderRecord = value;
    }

    @Override
    public ConsumptionExtractType getConsumptionExtractType() {
        return consumptionExtractType;
    }

    @Override
    public void setConsumptionExtractType(ConsumptionExtractType value) {
        this.consumptionExtractType = value;
    }

    @Override
    public DateTime getEndDateTime() {
        return endDateTime;
    }

    @Override
    public void setEndDateTime(DateTime value) {
        this.endDateTime = value;
    }

    @Override
    public String getFlatFileName() {
        return flatFileName;
    }

    @Override
    public void setFlatFileName(String value) {
        this.flatFileName = value;
    }

    @Override
    public List<InitialMeasurementData> getInitialMesurementDataList() {
        return initialMesurementDataList;
    }

    @Override
    public void setInitialMesurementDataList(List<InitialMeasurementData> value) {
        this.initialMesurementDataList = value;
    }

    @Override
    public ServicePointD1 getServicePoint() {
        return servicePoint;
    }

    @Override
    public void setServicePoint(ServicePointD1 value) {
        this.servicePoint = value;
    }

    @Override
    public DateTime getStartDateTime() {
        return startDateTime;
    }

    @Override
    public void setStartDateTime(DateTime value) {
        this.startDateTime = value;
    }

}
