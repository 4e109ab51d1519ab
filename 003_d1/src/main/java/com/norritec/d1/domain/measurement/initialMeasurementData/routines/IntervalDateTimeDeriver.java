/*
 * Declares the routine that stamps measurement intervals with date times derived from their
 * sequence numbers, in two forms. One form edits the msrs/mL elements of a data area in place. The
 * other takes mL nodes as text and returns them as text. A factory gets the implementation from
 * the current session.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import java.util.List;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalDateTimeDeriverData;

/**
 * Stamps each interval of a measurement list with its date time, derived from the sequence
 * number: the interval with sequence s ends s intervals after the start date time.
 */
public interface IntervalDateTimeDeriver extends BusinessComponent {

	/**
	 * Gets the implementation of this routine from the current session.
	 */
	public static class Factory {
		public static IntervalDateTimeDeriver newInstance() {
			// The interface class is the lookup key, and the cast relies on the session returning
			// an implementation of it.
			return (IntervalDateTimeDeriver) SessionHolder.getSession().getBusinessComponent(IntervalDateTimeDeriver.class);
		}
	}

	/**
	 * Updates the msrs/mL nodes of the data area in place and returns the same data.
	 */
	public IntervalDateTimeDeriverData deriveIntervalDateTimes(IntervalDateTimeDeriverData data);

	/**
	 * Works on mL nodes held as text (each starting with its mL start tag) and returns the updated list.
	 */
	public List<String> deriveIntervalDateTimes(String initialMeasurementDataId, List<String> measurementList,
			DateTime startDateTime, DateTime endDateTime, MeasuringComponent measuringComponent);
}
