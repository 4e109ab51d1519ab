/*
 * Implements the calculation output as plain fields with direct get and set pairs. The
 * missing-measurement list is stored by reference, so the caller that sets it and any reader of
 * the getter share the same list object.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

import java.util.List;

public class ScalarAdjustedPeriodDateTimeCalculatorOutputData_Impl extends
	GenericBusinessComponent implements
	ScalarAdjustedPeriodDateTimeCalculatorOutputData {

	private DateTime lastAdjustedPeriodDateTime;

	private DateTime lastContiguousMeasurement;

	/**
	 * Stays null until set; no empty list is created here.
	 */
	private List<DateTime> missingMeasurementList;

	@Override
	public DateTime getLastAdjustedPeriodDateTime() {
		return lastAdjustedPeriodDateTime;
	}

	@Override
	public DateTime getLastContiguousMeasurement() {
		return lastContiguousMeasurement;
	}

	@Override
	public void setLastContiguousMeasurement(
		DateTime lastContiguousMeasurement) {
		this.lastContiguousMeasurement = lastContiguousMeasurement;
	}

	@Override
	public void setLastAdjustedPeriodDateTime(
		DateTime lastAdjustedPeriodDateTime) {
		this.lastAdjustedPeriodDateTime = lastAdjustedPeriodDateTime;
	}

	@Override
	public List<DateTime> getMissingMeasurementList() {
		return missingMeasurementList;
	}

	@Override
	public void setMissingMeasurementList(
		List<DateTime> missingMeasurementList) {
		this.missingMeasurementList = missingMeasurementList;
	}

	@Override
	public String toString() {

		StringBuffer outputString = new StringBuffer();
		outputString.append("Output Data -->");
		// Both date/times are always printed, and they appear as "null" when unset; the labels run
		// together with no separators.
		outputString
			.append("lastAdjustedPeriodDateTime-->" + lastAdjustedPeriodDateTime);
		outputString.append("lastContiguousMeasurement-->"
			+ lastContiguousMeasurement);
		// notNull is inherited from GenericBusinessComponent. A null list is left out of the text
		// entirely, instead of printing "null" as the date/times do.
		if (notNull(missingMeasurementList))
			outputString.append("missingMeasurementList-->"
				+ missingMeasurementList.toString());

		return outputString.toString();

	}

}
