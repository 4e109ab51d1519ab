/*
 * Stores the interval count inputs in private fields with plain getters and setters. Nothing
 * checks that the start precedes the end or that the interval length is positive, and all five
 * fields are null until set.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;

public class IntervalCountInputData_Impl extends GenericBusinessComponent implements IntervalCountInputData {

	private DateTime endDateTime;
	private DateTime startDateTime;
	
	private TimeInterval secondsPerInterval;
	
	private Bool fillGap;
	
	/**
	 * Any string, including null, is stored as given, with no format or allowed-value check.
	 */
	private String statusCodeForMissingInterval;
	public DateTime getEndDateTime() {
		return endDateTime;
	}
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}
	public Bool getFillGap() {
		return fillGap;
	}
	public void setFillGap(Bool fillGap) {
		this.fillGap = fillGap;
	}
	public DateTime getStartDateTime() {
		return startDateTime;
	}
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}
	public TimeInterval getSecondsPerInterval() {
		return secondsPerInterval;
	}
	public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
		this.secondsPerInterval = secondsPerInterval;
	}
	public String getStatusCodeForMissingInterval() {
		return statusCodeForMissingInterval;
	}
	public void setStatusCodeForMissingInterval(String statusCodeForMissingInterval) {
		this.statusCodeForMissingInterval = statusCodeForMissingInterval;
	}
	
}
