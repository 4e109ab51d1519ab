/*
 * Implements the duplicate-hour shift contract as a plain holder of twelve private fields: each
 * setter stores its argument and each getter returns it unchanged. Input and output fields live
 * side by side in the one object. Nothing here clears the outputs when an input changes, so a
 * reused instance keeps the previous results until they are overwritten.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;

public class ShiftDateTimeWithDuplicateHourInputOutputData_Impl extends GenericBusinessComponent
		implements ShiftDateTimeWithDuplicateHourInputOutputData {

	private DateTime dateTime;
	private TimeZone timeZone;
	/**
	 * Every switch field is a boxed Boolean left null by default, so reading one into a primitive
	 * boolean before it is set throws a NullPointerException.
	 */
	private Boolean inLegalSwitch;
	private TimeZone targetTimeZone;
	private Boolean formatDateTimeSwitch;
	private Boolean outputLegalSwitch;
	private String labelLong;
	private Boolean outputIsInSeasonalShiftSwitch;
	/**
	 * outputDateTime is independent of dateTime, so setting the output never overwrites the input.
	 */
	private DateTime outputDateTime;
	private MaintenanceObject maintenanceObject;
	private String primaryKey1;
	/**
	 * The formatted string is stored separately from outputDateTime, and setting one does not
	 * update the other.
	 */
	private String formattedDateTime;

	@Override
	public DateTime getDateTime() {
		return this.dateTime;
	}

	@Override
	public void setDateTime(DateTime dateTime) {
		this.dateTime = dateTime;
	}

	@Override
	public Boolean getFormatDateTimeSwitch() {
		return this.formatDateTimeSwitch;
	}

	@Override
	public void setFormatDateTimeSwitch(Boolean formatDateTimeSwitch) {
		this.formatDateTimeSwitch = formatDateTimeSwitch;
	}

	@Override
	public String getFormattedDateTime() {
		return this.formattedDateTime;
	}

	@Override
	public void setFormattedDateTime(String formattedDateTime) {
		this.formattedDateTime = formattedDateTime;
	}

	@Override
	public Boolean getInLegalSwitch() {
		return this.inLegalSwitch;
	}

	@Override
	public void setInLegalSwitch(Boolean inLegalSwitch) {
		this.inLegalSwitch = inLegalSwitch;
	}

	@Override
	public String getLabelLong() {
		return this.labelLong;
	}

	@Override
	public void setLabelLong(String labelLong) {
		this.labelLong = labelLong;
	}

	@Override
	public MaintenanceObject getMaintenanceObject() {
		return this.maintenanceObject;
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
		this.maintenanceObject = maintenanceObject;
	}

	@Override
	public DateTime getOutputDateTime() {
		return this.outputDateTime;
	}

	@Override
	public void setOutputDateTime(DateTime outputDateTime) {
		this.outputDateTime = outputDateTime;
	}

	@Override
	public Boolean getOutputIsInSeasonalShiftSwitch() {
		return this.outputIsInSeasonalShiftSwitch;
	}

	@Override
	public void setOutputIsInSeasonalShiftSwitch(Boolean outputIsInSeasonalShiftSwitch) {
		this.outputIsInSeasonalShiftSwitch = outputIsInSeasonalShiftSwitch;
	}

	@Override
	public Boolean getOutputLegalSwitch() {
		return this.outputLegalSwitch;
	}

	@Override
	public void setOutputLegalSwitch(Boolean outputLegalSwitch) {
		this.outputLegalSwitch = outputLegalSwitch;
	}

	@Override
	public String getPrimaryKey1() {
		return this.primaryKey1;
	}

	@Override
	public void setPrimaryKey1(String primaryKey1) {
		this.primaryKey1 = primaryKey1;
	}

	@Override
	public TimeZone getTargetTimeZone() {
		return this.targetTimeZone;
	}

	@Override
	public void setTargetTimeZone(TimeZone targetTimeZoneCode) {
		this.targetTimeZone = targetTimeZoneCode;
	}

	@Override
	public TimeZone getTimeZone() {
		return this.timeZone;
	}

	@Override
	public void setTimeZone(TimeZone timeZoneCode) {
		this.timeZone = timeZoneCode;
	}
	
}
