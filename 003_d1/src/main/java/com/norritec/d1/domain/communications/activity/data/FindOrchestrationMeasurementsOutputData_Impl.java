/*
 * Implements the measurement-finding result as plain fields behind their accessors, with each
 * setter storing its argument as given. The found results and references start null, and the
 * primitive skipped flag starts false, so a reader can tell an unset found result from a false one
 * only through the object-typed fields.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IsIMDFoundLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;

public class FindOrchestrationMeasurementsOutputData_Impl extends GenericBusinessComponent implements
        FindOrchestrationMeasurementsOutputData {

    /**
     * Without an initializer, both Bool results are null until set. A reader calling a method on
     * one before the producer sets it gets a NullPointerException.
     */
    private Bool measurementScalarFound;
    private Bool measurementIntervalFound;
    private DateTime activityEventDateTime;
    /**
     * The setter stores the Device reference it is passed, not a copy, so this output shares the
     * object with the caller.
     */
    private Device device;
    private IsIMDFoundLookup imdFound;
    /**
     * Defaults to false, so the result reads as not skipped unless the producer sets it.
     */
    private boolean measurementCheckSkipped;

    @Override
	public DateTime getActivityEventDateTime() {
		return activityEventDateTime;
	}

	@Override
	public void setActivityEventDateTime(DateTime activityEventDateTime) {
		this.activityEventDateTime = activityEventDateTime;
	}

	@Override
	public Device getDevice() {
		return device;
	}

	@Override
	public void setDevice(Device device) {
		this.device = device;
	}

	@Override
	public IsIMDFoundLookup getImdFound() {
		return imdFound;
	}

	@Override
	public void setImdFound(IsIMDFoundLookup imdFound) {
		this.imdFound = imdFound;
	}

	@Override
	public Bool getMeasurementIntervalFound() {
		return measurementIntervalFound;
	}

	@Override
	public void setMeasurementIntervalFound(Bool measurementIntervalFound) {
		this.measurementIntervalFound = measurementIntervalFound;
	}

	@Override
	public Bool getMeasurementScalarFound() {
		return measurementScalarFound;
	}

	@Override
	public void setMeasurementScalarFound(Bool measurementScalarFound) {
		this.measurementScalarFound = measurementScalarFound;
	}

	@Override
	public boolean isMeasurementCheckSkipped() {
		return measurementCheckSkipped;
	}

	@Override
	public void setMeasurementCheckSkipped(boolean measurementCheckSkipped) {
		this.measurementCheckSkipped = measurementCheckSkipped;
	}

}
