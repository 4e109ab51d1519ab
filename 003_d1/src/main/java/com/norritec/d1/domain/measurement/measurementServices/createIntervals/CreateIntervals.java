/*
 * Declares the component that builds interval output from a filled input bean; the nested factory
 * fetches its implementation from the current session rather than constructing it.
 */
package com.norritec.d1.domain.measurement.measurementServices.createIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface CreateIntervals extends BusinessComponent {
	CreateIntervalsOutputData createIntervals(
			CreateIntervalsInputData inputData);

	public static class Factory {
		public static CreateIntervals newInstance() {
			return (CreateIntervals) SessionHolder.getSession()
					.getBusinessComponent(CreateIntervals.class);
		}
	}
}
