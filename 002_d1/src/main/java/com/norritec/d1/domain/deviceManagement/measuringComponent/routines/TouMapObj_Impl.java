/*
 * Holds a time of use map id with a start and an end date and time, and is obtained through
 * TouMapObj.Factory.newInstance from the session. Values are stored and returned as given, with no
 * check that the start comes before the end.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

/**
 * Holds a time of use map id with its start and end date/time.
 */
public class TouMapObj_Impl extends GenericBusinessComponent implements
		TouMapObj {

	/**
	 * All three fields start as null, so a getter called before its setter returns null.
	 */
	private DateTime startDateTime = null;

	private DateTime endDateTime = null;

	private TimeOfUseMapD1_Id touMapId = null;

	@Override
	public DateTime getEndDateTime() {
		return endDateTime;
	}

	@Override
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	@Override
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	@Override
	public TimeOfUseMapD1_Id getTouMapId() {
		return touMapId;
	}

	@Override
	public void setTouMapId(TimeOfUseMapD1_Id touMapId) {
		this.touMapId = touMapId;
	}

}
