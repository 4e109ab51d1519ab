/*
 * Holds the inputs for one scalar adjusted-period date/time calculation as a mutable bean. The
 * inputs are a measuring component, a start and end window, a period length in hours, early and
 * late thresholds, a first measurement time, a measurement date/time and a condition string. It
 * also has a slot for an adjusted period date/time. Each accessor only reads or writes its own
 * field, with no checks or defaults, so callers fill it through setters and read back whatever was
 * set, null included. toString joins every field into one string.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class ScalarAdjustedPeriodDateTimeCalculatorInputData_Impl extends GenericBusinessComponent
	implements ScalarAdjustedPeriodDateTimeCalculatorInputData {

	private MeasuringComponent measuringComponent;
	private DateTime startDateTime;
	private DateTime endDateTime;
	/**
	 * This is the ICU BigDecimal from com.ibm.icu.math, not java.math.BigDecimal, so callers must
	 * pass that type.
	 */
	private BigDecimal noOfHoursPerPeriod;
	/**
	 * Neither threshold is checked here for sign, or for how it relates to the other threshold.
	 */
	private TimeInterval earlyMeasurementThreshold;
	private TimeInterval lateMeasurementThreshold;
	/**
	 * Held as a Time rather than a DateTime, unlike the other moments in this class.
	 */
	private Time firstMeasurementTime;
	private DateTime measurementDateTime;
	private DateTime adjustedPeriodDateTime;
	/**
	 * A free string; nothing here restricts it to known condition values.
	 */
	private String measurementCondition;

	@Override
	public DateTime getAdjustedPeriodDateTime() {
		return adjustedPeriodDateTime;
	}

	@Override
	public void setAdjustedPeriodDateTime(DateTime adjustedPeriodDateTime) {
		this.adjustedPeriodDateTime = adjustedPeriodDateTime;
	}

	@Override
	public TimeInterval getEarlyMeasurementThreshold() {
		return earlyMeasurementThreshold;
	}

	@Override
	public void setEarlyMeasurementThreshold(
		TimeInterval earlyMeasurementThreshold) {
		this.earlyMeasurementThreshold = earlyMeasurementThreshold;
	}

	@Override
	public DateTime getEndDateTime() {
		return endDateTime;
	}

	@Override
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	@Override
	public Time getFirstMeasurementTime() {
		return firstMeasurementTime;
	}

	@Override
	public void setFirstMeasurementTime(Time firstMeasurementTime) {
		this.firstMeasurementTime = firstMeasurementTime;
	}

	@Override
	public TimeInterval getLateMeasurementThreshold() {
		return lateMeasurementThreshold;
	}

	@Override
	public void setLateMeasurementThreshold(
		TimeInterval lateMeasurementThreshold) {
		this.lateMeasurementThreshold = lateMeasurementThreshold;
	}

	@Override
	public MeasuringComponent getMeasuringComponent() {
		return measuringComponent;
	}

	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	@Override
	public String getMeasurementCondition() {
		return measurementCondition;
	}

	@Override
	public void setMeasurementCondition(String measurementCondition) {
		this.measurementCondition = measurementCondition;
	}

	@Override
	public DateTime getMeasurementDateTime() {
		return measurementDateTime;
	}

	@Override
	public void setMeasurementDateTime(DateTime measurementDateTime) {
		this.measurementDateTime = measurementDateTime;
	}

	@Override
	public BigDecimal getNoOfHoursPerPeriod() {
		return noOfHoursPerPeriod;
	}

	@Override
	public void setNoOfHoursPerPeriod(BigDecimal noOfHoursPerPeriod) {
		this.noOfHoursPerPeriod = noOfHoursPerPeriod;
	}

	@Override
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		// Nothing checks that the start lies before endDateTime; an inverted window is accepted.
		this.startDateTime = startDateTime;
	}

	@Override
	public String toString() {

		StringBuffer outputString = new StringBuffer();
		// The labels run on with no separator, so a null component and a null start give "Input
		// Data -->measuringComponent-->nullstartDateTime-->null".
		outputString.append("Input Data -->");
		outputString.append("measuringComponent-->"+ measuringComponent);
		outputString.append("startDateTime-->"+ startDateTime);
		outputString.append("endDateTime-->"+ endDateTime);
		outputString.append("noOfHoursPerPeriod-->"+ noOfHoursPerPeriod);
		outputString.append("earlyMeasurementThreshold-->"+ earlyMeasurementThreshold);
		outputString.append("lateMeasurementThreshold-->"+ lateMeasurementThreshold);
		outputString.append("firstMeasurementTime-->"+ firstMeasurementTime);
		outputString.append("measurementDateTime-->"+ measurementDateTime);
		outputString.append("adjustedPeriodDateTime-->"+ adjustedPeriodDateTime);
		outputString.append("measurementCondition-->"+ measurementCondition);
		return outputString.toString();
	}

}
