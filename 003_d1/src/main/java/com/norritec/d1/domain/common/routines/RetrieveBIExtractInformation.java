/*
 * Declares a business component that builds extract output data from a date time, which may throw
 * DateFormatParseException. Its Factory fetches the implementation from the current session.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface RetrieveBIExtractInformation extends BusinessComponent {
	public RetrieveBIExtractOutputData getBIExtractOutputData(final DateTime inputdateTime)
			throws DateFormatParseException;

	class Factory {
		public static RetrieveBIExtractInformation newInstance() {
			return (RetrieveBIExtractInformation) SessionHolder.getSession().getBusinessComponent(
					RetrieveBIExtractInformation.class);
		}
	}
}
