/*
 * Describes the input for deriving a service point from an external application's service point
 * id. It holds the requester and the external id as strings, and a factory takes the instance from
 * the current session.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface DeriveSPFromExtAppSPIdInputData extends BusinessComponent {
	String getRequester();

	void setRequester(String value);

	String getServicePointExternalId();

	void setServicePointExternalId(String value);

	public static class Factory {
		public static DeriveSPFromExtAppSPIdInputData newInstance() {
			return (DeriveSPFromExtAppSPIdInputData) SessionHolder
					.getSession().getBusinessComponent(
							DeriveSPFromExtAppSPIdInputData.class);
		}
	}
}
