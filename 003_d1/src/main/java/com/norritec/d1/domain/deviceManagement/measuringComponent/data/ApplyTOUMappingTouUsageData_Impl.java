/*
 * Stores one time-of-use value and one date-time in two fields. Both are null until set, and the
 * setters accept any value, including null, with no check.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

public class ApplyTOUMappingTouUsageData_Impl extends GenericBusinessComponent implements ApplyTOUMappingTouUsageData {

	private TimeOfUseD1 tou;
	
	private DateTime dateTime;

	/**
	 * The accessor keeps the upper-case TOU spelling that the interface declares, so it must match
	 * that interface name exactly.
	 */
	@Override
	public TimeOfUseD1 getTOU() {
		return tou;
	}

	@Override
	public void setTOU(TimeOfUseD1 tou) {
		this.tou = tou;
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
