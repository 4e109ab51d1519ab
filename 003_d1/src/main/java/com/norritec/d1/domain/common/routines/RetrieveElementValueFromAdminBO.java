/*
 * Declares a business component that takes input data together with a context data object and
 * returns a data object of the same input-output type. Its Factory obtains the implementation from
 * the current session.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputOutputData;

public interface RetrieveElementValueFromAdminBO extends BusinessComponent {

	public RetrieveElementValueFromAdminBOInputOutputData retrieveElementValueFromAdminBO(
			final RetrieveElementValueFromAdminBOInputData retrieveElementValueFromAdminBOInputData,
			final RetrieveElementValueFromAdminBOInputOutputData bOcontextData);

	class Factory {
		public static RetrieveElementValueFromAdminBO newInstance() {
			return (RetrieveElementValueFromAdminBO) SessionHolder.getSession().getBusinessComponent(
					RetrieveElementValueFromAdminBO.class);
		}
	}
}
