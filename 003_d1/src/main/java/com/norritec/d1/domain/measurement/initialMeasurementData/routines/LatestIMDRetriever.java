/*
 * Declares two lookups over a measuring component's initial measurement data, the newest IMD and
 * the latest to date time, with a factory that takes the implementation from the current session.
 * By their contracts they exclude different IMDs, generic adders for one and seeders for the
 * other, so their answers need not refer to the same IMD.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

/**
 * Finds the newest initial measurement data of a measuring component.
 */
public interface LatestIMDRetriever extends BusinessComponent {

	/**
	 * Gets the implementation of this routine from the current session.
	 */
	public static class Factory {
		public static LatestIMDRetriever newInstance() {
			return (LatestIMDRetriever) SessionHolder.getSession().getBusinessComponent(LatestIMDRetriever.class);
		}
	}

	/**
	 * @param measuringComponent measuring component whose IMDs are searched
	 * @return the newest IMD that is not a generic adder, or null
	 */
	public InitialMeasurementData retrieveLatestIMD(MeasuringComponent measuringComponent);

	/**
	 * @param measuringComponent measuring component whose IMDs are searched
	 * @return the latest to date/time of its non-seeder IMDs, or null
	 */
	public DateTime retrieveMostRecentIMDDateTime(MeasuringComponent measuringComponent);
}
