/*
 * Mutable holder for one event bar entry: start and end times, a type, an info text, and a flag
 * marking whether the times are legal time. A null end time marks a point event.
 */
package com.norritec.d1.domain.portal360.common;

import com.norritec.base.api.datatypes.DateTime;

/**
 * One event shown on an event bar: a point (no end time) or a range. Times are legal time
 * unless marked otherwise.
 */
public class Event {

	private DateTime startTime;
	private DateTime endTime;
	private String eventType;
	private String eventInfo;
	/**
	 * The flag defaults to true, so an event counts as legal time until setLegalTime(false) is
	 * called.
	 */
	private boolean legalTime = true;

	public DateTime getStartTime() {
		return startTime;
	}

	public void setStartTime(DateTime startTime) {
		this.startTime = startTime;
	}

	public DateTime getEndTime() {
		return endTime;
	}

	public void setEndTime(DateTime endTime) {
		this.endTime = endTime;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getEventInfo() {
		return eventInfo;
	}

	public void setEventInfo(String eventInfo) {
		this.eventInfo = eventInfo;
	}

	public boolean isLegalTime() {
		return legalTime;
	}

	public void setLegalTime(boolean legalTime) {
		this.legalTime = legalTime;
	}
}
