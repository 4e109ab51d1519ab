/*
 * Pairs a time-of-use entity with a date time for TOU mapping; both fields start null, and the
 * accessors store and return them without checks.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

/**
 * Plain holder behind ApplyTOUMapTouUsageData: each setter stores its argument and each getter returns it.
 */
public class ApplyTOUMapTouUsageData_Impl extends GenericBusinessComponent implements ApplyTOUMapTouUsageData {

	private TimeOfUseD1 tOU;
	private DateTime dateTime;

	@Override
	public TimeOfUseD1 getTOU() {
		return tOU;
	}

	@Override
	public void setTOU(TimeOfUseD1 tOU) {
		this.tOU = tOU;
	}

	@Override
	public DateTime getDateTime() {
		return dateTime;
	}

	@Override
	public void setDateTime(DateTime dateTime) {
		this.dateTime = dateTime;
	}
}
