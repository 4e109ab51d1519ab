/*
 * Declares the component that counts interval measurements: measureIntervalCount turns an input
 * data object into an output data object, and Factory obtains the implementation registered with
 * the current session.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterOutputData;

public interface IntervalMeasurementCounter extends BusinessComponent {

	public IntervalMeasurementCounterOutputData measureIntervalCount(IntervalMeasurementCounterInputData inputData);
	
	
	public static class Factory {

		public static IntervalMeasurementCounter newInstance() {
			return (IntervalMeasurementCounter) SessionHolder.getSession().getBusinessComponent(IntervalMeasurementCounter.class);
		}
	}
}
