/*
 * Declares the routine that lists a measuring component's initial measurement data overlapping a
 * period, with a factory that looks up its implementation among the current session's business
 * components. Callers get an instance through Factory.newInstance and then call
 * retrieveInitialMeasurementData; they must test the result for null, because a search with no
 * match returns null rather than an empty list.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

import java.util.List;

/**
 * Finds the initial measurement data of a measuring component within a period.
 */
public interface InitialMeasurementDataRetriever extends BusinessComponent {

	/**
	 * Gets the implementation of this routine from the current session.
	 */
	public static class Factory {
		public static InitialMeasurementDataRetriever newInstance() {
			// The session resolves the implementation by the interface class, and the cast assumes
			// that what it returns implements this interface.
			return (InitialMeasurementDataRetriever) SessionHolder.getSession()
					.getBusinessComponent(InitialMeasurementDataRetriever.class);
		}
	}

	/**
	 * @param measuringComponent measuring component whose IMDs are searched
	 * @param startDateTime start of the period
	 * @param endDateTime end of the period
	 * @return the IMDs overlapping the period, oldest first, or null when there are none
	 */
	public List<InitialMeasurementData> retrieveInitialMeasurementData(MeasuringComponent measuringComponent,
			DateTime startDateTime, DateTime endDateTime);
}
