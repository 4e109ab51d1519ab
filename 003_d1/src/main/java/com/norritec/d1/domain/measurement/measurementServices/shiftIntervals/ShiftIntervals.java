/*
 * Declares a business component that turns a ShiftIntervalsInputData into a
 * ShiftIntervalsOutputData. Its Factory asks the current session for an instance by interface
 * class and casts the result.
 */
package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ShiftIntervals extends BusinessComponent {

	public ShiftIntervalsOutputData shiftIntervals(ShiftIntervalsInputData input);

	static class Factory {
		public static ShiftIntervals newInstance() {
			return (ShiftIntervals) SessionHolder.getSession().getBusinessComponent(ShiftIntervals.class);
		}
	}

}
