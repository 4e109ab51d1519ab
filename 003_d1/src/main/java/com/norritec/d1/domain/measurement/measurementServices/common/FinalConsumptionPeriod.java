/*
 * Defines a session-obtained business component holding the start and end date-time of a
 * consumption period, with a Factory that fetches the implementation from the current session.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface FinalConsumptionPeriod extends BusinessComponent {

	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);

	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	public static class Factory {
		public static FinalConsumptionPeriod newInstance() {
			return (FinalConsumptionPeriod) SessionHolder.getSession()
					.getBusinessComponent(FinalConsumptionPeriod.class);
		}
	}
}
