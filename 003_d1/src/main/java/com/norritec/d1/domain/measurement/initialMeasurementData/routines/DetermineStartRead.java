/*
 * Declares the business component that works out the starting reading of a measuring component at
 * a given date/time. Its nested Factory fetches the session's implementation through
 * SessionHolder, and callers get instances that way.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.DetermineStartReadData;

public interface DetermineStartRead extends BusinessComponent {
	
	public static class Factory {
		public static DetermineStartRead newInstance() {
			return (DetermineStartRead) SessionHolder.getSession().getBusinessComponent(DetermineStartRead.class);
		}
	}
	
	public DetermineStartReadData determineStartRead(
			final DateTime startDateTime,
			final MeasuringComponent measuringComponent);

}
