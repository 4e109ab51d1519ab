/*
 * Declares a lookup of the install event active on a service point at a given moment, with a
 * Factory that gets the implementation from the current session.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface CurrentDeviceInstalledRetriever extends BusinessComponent {

	/**
	 * In the implementation a null referenceDateTime means the process date-time, and null is
	 * returned when no install event covers the moment.
	 */
	public InstallEvent retrieveCurrentDeviceInstalled(ServicePointD1 servicePoint,
			DateTime referenceDateTime);
	/**
	 * Default code for the Factory class.
	 */
	public static class Factory {
		
		public static CurrentDeviceInstalledRetriever newInstance() {
			
			return SessionHolder.getSession().getBusinessComponent(
					CurrentDeviceInstalledRetriever.class);
		}
	}
}
