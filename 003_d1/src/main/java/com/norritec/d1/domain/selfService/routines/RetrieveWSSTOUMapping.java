/*
 * Declares the business component that turns a mapping input data object into its output data
 * object. The nested factory fetches the session-registered implementation instead of constructing
 * one.
 */
package com.norritec.d1.domain.selfService.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.selfService.data.RetrieveWSSTOUMappingInputData;
import com.norritec.d1.domain.selfService.data.RetrieveWSSTOUMappingOutputData;

public interface RetrieveWSSTOUMapping extends BusinessComponent {

	RetrieveWSSTOUMappingOutputData retrieveWSSTOUMapping(RetrieveWSSTOUMappingInputData retrieveWSSTOUMappingInputData);

	static class Factory {
		public static RetrieveWSSTOUMapping newInstance() {
			return (RetrieveWSSTOUMapping) SessionHolder.getSession().getBusinessComponent(RetrieveWSSTOUMapping.class);
		}
	}
}
