/*
 * Declares the routine that decides whether an interval may be skipped while searching for a
 * usable reading, with a factory that gets the implementation from the current session. The
 * decision is written into the IntervalBypassValidationData it receives, and that same object is
 * returned.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalBypassValidationData;

/**
 * Decides whether an interval may be bypassed when a prior or subsequent usable reading is searched.
 */
public interface IntervalBypassValidation extends BusinessComponent {

	/**
	 * Gets the implementation of this routine from the current session.
	 */
	public static class Factory {
		public static IntervalBypassValidation newInstance() {
			return (IntervalBypassValidation) SessionHolder.getSession().getBusinessComponent(IntervalBypassValidation.class);
		}
	}

	/**
	 * Sets the bypass flag on the given data and returns it.
	 */
	public IntervalBypassValidationData validateForIntervalBypass(IntervalBypassValidationData data);
}
