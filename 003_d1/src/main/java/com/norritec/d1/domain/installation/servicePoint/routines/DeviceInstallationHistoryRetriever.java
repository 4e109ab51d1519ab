/*
 * Declares a lookup of the install events on a service point that overlap a time range, ordered by
 * install time in the direction the caller passes. The Factory gets the implementation from the
 * current session.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.List;

public interface DeviceInstallationHistoryRetriever extends BusinessComponent {

	public List<InstallEvent> retrieveDeviceInstallationHistory(ServicePointD1 servicePoint,
			DateTime startReferenceDateTime, DateTime endReferenceDateTime, int qryAscOrDsc);
	/**
	 * Default code for the Factory class.
	 */
	public static class Factory {
		
		public static DeviceInstallationHistoryRetriever newInstance() {
			
			return SessionHolder.getSession().getBusinessComponent(
					DeviceInstallationHistoryRetriever.class);
		}
	}
}
