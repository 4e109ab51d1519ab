/*
 * Stores the two period bounds in fields that start null. The setters accept any value without
 * checks, including an end earlier than the start.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

public class FinalConsumptionPeriod_Impl extends GenericBusinessComponent
		implements FinalConsumptionPeriod {

	private DateTime startDateTime;

	private DateTime endDateTime;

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

}
