/*
 * Declares a component that turns a measurement search input object into a search output object.
 * The nested Factory fetches the instance from the current session rather than constructing it.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.FindMeasurementsInputData;
import com.norritec.d1.domain.common.data.FindMeasurementsOutputData;

public interface FindMeasurements extends BusinessComponent {
	public static class Factory {
		public static FindMeasurements newInstance() {
			return (FindMeasurements) SessionHolder.getSession().getBusinessComponent(FindMeasurements.class);
		}
	}
	public FindMeasurementsOutputData findMeasurements(FindMeasurementsInputData findMeasurementsInputElements);
}
