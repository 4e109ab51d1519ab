/*
 * Carries the inputs for retrieving additional details about one initial measurement. These are
 * the measurement, its from and to date-times, the measuring component, device and service point,
 * plus a CET BO string. The first six match HistoricalExtractApplicabilityInputData in type and
 * accessor names, but the type, unit and quantity references are not included. Accessors pass
 * values through unchanged.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

public class RetrieveAdditionalDetailsInputData_Impl extends GenericBusinessComponent implements RetrieveAdditionalDetailsInputData {

    // Fields
    private InitialMeasurementData imd;
    /**
     * As in the other input holders, the from and to date-times are not checked against each other
     * here.
     */
    private DateTime imdFromDateTime;
    private DateTime imdToDateTime;
    private MeasuringComponent measuringComponent;
    private Device device;
    private ServicePointD1 servicePoint;
    /**
     * This is a plain String rather than an entity reference, and it is stored and returned as
     * given, null included.
     */
    private String cetBo;


    @Override
    public InitialMeasurementData getImd() {
        return imd;
    }

    @Override
    public void setImd(InitialMeasurementData value) {
        this.imd = value;
    }

    @Override
    public DateTime getImdFromDateTime() {
        return imdFromDateTime;
    }

    @Override
    public void setImdFromDateTime(DateTime value) {
        this.imdFromDateTime = value;
    }

    @Override
    public DateTime getImdToDateTime() {
        return imdToDateTime;
    }

    @Override
    public void setImdToDateTime(DateTime value) {
        this.imdToDateTime = value;
    }

    @Override
    public MeasuringComponent getMeasuringComponent() {
        return measuringComponent;
    }

    @Override
    public void setMeasuringComponent(MeasuringComponent value) {
        this.measuringComponent = value;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public void setDevice(Device value) {
        this.device = value;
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
    public String getCetBo() {
        return cetBo;
    }

    @Override
    public void setCetBo(String value) {
        this.cetBo = value;
    }

}
