/*
 * Declares the output of the scalar adjusted-period date/time calculation: the last adjusted
 * period date/time, the last contiguous measurement and a list of missing measurement date/times.
 * A nested factory obtains instances from the session.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface ScalarAdjustedPeriodDateTimeCalculatorOutputData extends
	BusinessComponent {

	public DateTime getLastAdjustedPeriodDateTime();

	public DateTime getLastContiguousMeasurement();

	public void setLastContiguousMeasurement(
		DateTime lastContiguousMeasurement);

	public void setLastAdjustedPeriodDateTime(
		DateTime lastAdjustedPeriodDateTime);

	public List<DateTime> getMissingMeasurementList();

	public void setMissingMeasurementList(
		List<DateTime> missingMeasurementList);

	@Override
	public String toString();

	/**
	 * Factory to get a new instance from the session
	 */
	class Factory {

		/**
		 * Asks the current session for a business component registered under this interface and
		 * casts the result to it.
		 */
		public static ScalarAdjustedPeriodDateTimeCalculatorOutputData newInstance() {
			return (ScalarAdjustedPeriodDateTimeCalculatorOutputData) SessionHolder
				.getSession()
				.getBusinessComponent(
					ScalarAdjustedPeriodDateTimeCalculatorOutputData.class);
		}
	}
}
