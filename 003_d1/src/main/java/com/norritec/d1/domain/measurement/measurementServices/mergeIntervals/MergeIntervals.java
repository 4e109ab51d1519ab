/*
 * Declares one operation that turns merge input data into merge output data; implementations are
 * looked up as business components from the current session through the nested Factory.
 */
package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface MergeIntervals extends BusinessComponent {

	public MergeIntervalsOutputData mergeIntervals(MergeIntervalsInputData mergeIntervalsInputData);

	public static class Factory {
		public static MergeIntervals newInstance() {
			return (MergeIntervals) SessionHolder.getSession().getBusinessComponent(MergeIntervals.class);
		}

	}

}
