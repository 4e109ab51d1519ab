/*
 * Declares the inputs to a measurement-curve continuity check: a start and end date/time, a time
 * zone and a Bool named for erroring on a non-continuous curve. It also carries a maintenance
 * object name and primary key as strings. A nested factory obtains instances from the session.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;

public interface ValidateMeasurementCurveContinuityInputData extends
	BusinessComponent {

	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);

	/**
	 * Bool is the framework's own object type, so an unset flag reads as null, not false.
	 */
	public Bool getErrorIfCurveNotContinuous();

	public void setErrorIfCurveNotContinuous(Bool errorIfCurveNotContinuous);

	public TimeZone getTimeZone();

	public void setTimeZone(TimeZone timeZone);

	public String getMaintenanceObject();

	public void setMaintenanceObject(String maintenanceObject);

	public String getPrimaryKey();

	public void setPrimaryKey(String primaryKey);

	/**
	 * Factory to get a new instance from the session
	 */
	class Factory {

		/**
		 * Looks up the session's business component for this interface and casts the result, like
		 * the other factories in this package.
		 */
		public static ValidateMeasurementCurveContinuityInputData newInstance() {
			return (ValidateMeasurementCurveContinuityInputData) SessionHolder
				.getSession()
				.getBusinessComponent(
					ValidateMeasurementCurveContinuityInputData.class);
		}
	}
}
