/*
 * Holds the periodic estimation inputs in plain fields. Setters overwrite without checks, and
 * getters return the stored references.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class PeriodicEstimationInputData_Impl extends GenericBusinessComponent implements PeriodicEstimationInputData {

    /**
     * This field is null until it is set, so an algorithm that reads it before the caller sets it
     * gets null.
     */
    private MeasuringComponent measuringComponent;
    /**
     * This field is also null until set, and nothing here ties it to the measuring component.
     */
    private DateTime deviceConfigEndDateTime;
    /**
     * Tracing stays off until setTraceOn is called.
     */
    private boolean isTraceOn = false;

    @Override
    public MeasuringComponent getMeasuringComponent() {
        return measuringComponent;
    }

    @Override
    public void setMeasuringComponent(MeasuringComponent measuringComponent) {
        this.measuringComponent = measuringComponent;
    }

    @Override
    public DateTime getDeviceConfigEndDateTime() {
        return deviceConfigEndDateTime;
    }

    @Override
    public void setDeviceConfigEndDateTime(DateTime deviceConfigEndDateTime) {
        this.deviceConfigEndDateTime = deviceConfigEndDateTime;
    }

    @Override
    public boolean isTraceOn() {
        return isTraceOn;
    }

    @Override
    public void setTraceOn(boolean isTraceOn) {
        this.isTraceOn = isTraceOn;
    }

}
