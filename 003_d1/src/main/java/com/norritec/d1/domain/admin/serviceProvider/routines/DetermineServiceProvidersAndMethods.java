/*
 * Declares the business component contract that takes a processing role, an optional service
 * provider and related objects, and returns the matching service providers with their processing
 * method results. The nested factory obtains the implementation from the current session.
 */
package com.norritec.d1.domain.admin.serviceProvider.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceProvider.data.DetermineServiceProvidersAndMethodsInputData;
import com.norritec.d1.domain.admin.serviceProvider.data.DetermineServiceProvidersAndMethodsOutputData;

public interface DetermineServiceProvidersAndMethods extends BusinessComponent{
	
	public DetermineServiceProvidersAndMethodsOutputData determineServiceProvidersAndMethods(DetermineServiceProvidersAndMethodsInputData inputData);

	public static class Factory {
		public static DetermineServiceProvidersAndMethods newInstance() {
			return SessionHolder.getSession().getBusinessComponent(DetermineServiceProvidersAndMethods.class);
		}
	}

}
