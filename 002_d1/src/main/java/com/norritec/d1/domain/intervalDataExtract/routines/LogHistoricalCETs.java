/*
 * Declares the component that records historical CET work for one retrieve-additional-details
 * input. The nested Factory obtains the session's implementation, such as LogHistoricalCETs_Impl.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsInputData;

public interface LogHistoricalCETs extends BusinessComponent {
	public void logHistoricalCETs(RetrieveAdditionalDetailsInputData retrieveAdditionalDetailsInputData);

	public static class Factory {
		public static LogHistoricalCETs newInstance() {
			return SessionHolder.getSession().getBusinessComponent(LogHistoricalCETs.class);
		}
	}
}
