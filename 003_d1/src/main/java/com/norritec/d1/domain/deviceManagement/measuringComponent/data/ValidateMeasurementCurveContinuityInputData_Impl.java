/*
 * Backs the continuity-check input with one private field per property. Each setter stores the
 * value it is given and each getter returns it, with no validation, defaults or copying, so any
 * property left unset reads as null.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;

public class ValidateMeasurementCurveContinuityInputData_Impl extends
	GenericBusinessComponent implements
	ValidateMeasurementCurveContinuityInputData {
	/**
	 * No ordering is enforced between this value and endDateTime.
	 */
	private DateTime startDateTime;

	private DateTime endDateTime;

	private Bool errorIfCurveNotContinuous;

	/**
	 * This is the base domain's TimeZone type, not java.util.TimeZone.
	 */
	private TimeZone timeZone;

	/**
	 * Kept as a plain string beside primaryKey. Nothing here ties the key to this object or
	 * rejects empty values.
	 */
	private String maintenanceObject;

	private String primaryKey;

	@Override
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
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
	public Bool getErrorIfCurveNotContinuous() {
		return errorIfCurveNotContinuous;
	}

	@Override
	public void setErrorIfCurveNotContinuous(Bool errorIfCurveNotContinuous) {
		this.errorIfCurveNotContinuous = errorIfCurveNotContinuous;
	}

	@Override
	public TimeZone getTimeZone() {
		return timeZone;
	}

	@Override
	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	@Override
	public String getMaintenanceObject() {
		return maintenanceObject;
	}

	@Override
	public void setMaintenanceObject(String maintenanceObject) {
		this.maintenanceObject = maintenanceObject;
	}

	@Override
	public String getPrimaryKey() {
		return primaryKey;
	}

	@Override
	public void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}

}
