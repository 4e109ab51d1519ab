/*
 * Declares the business component that turns a RemoveIntervalsInputData into a
 * RemoveIntervalsOutputData, with a factory that fetches the implementation from the current
 * session.
 */
package com.norritec.d1.domain.measurement.measurementServices.removeIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.logging.Logger;

public interface RemoveIntervals extends BusinessComponent {
	/**
	 * Interface fields are implicitly public static final, so this shares the implementation's
	 * logger under the interface name.
	 */
	static final Logger logger = RemoveIntervals_Impl.logger;

	public RemoveIntervalsOutputData removeIntervals(RemoveIntervalsInputData inputData);

	public static class Factory{
		public static RemoveIntervals newInstance(){
			return (RemoveIntervals) SessionHolder.getSession().getBusinessComponent(RemoveIntervals.class);
		}
	}
	
}
