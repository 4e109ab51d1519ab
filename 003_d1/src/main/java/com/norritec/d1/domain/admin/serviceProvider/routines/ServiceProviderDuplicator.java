/*
 * Declares the business component that copies an existing service provider and its processing
 * methods under a new code; the nested factory fetches the implementation from the current
 * session.
 */
package com.norritec.d1.domain.admin.serviceProvider.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ServiceProviderDuplicator extends BusinessComponent {

	public void executeServiceProviderDuplicator(String currentServiceProviderCode, String newServiceProviderCode);

	public static class Factory {
		public static ServiceProviderDuplicator newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ServiceProviderDuplicator.class);
		}
	}

}
