/*
 * Declares a lookup of the install events whose device configuration matches a measuring
 * component's, limited by an optional start and end date/time and ordered by install date/time.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

import java.util.List;

public interface MeasuringComponentInstallationHistoryRetriever extends BusinessComponent {
 
	/**
	 * queryAscendingOrDescending is passed unchanged to Query.orderBy on the install date/time.
	 */
	public List<InstallEvent> retrieveMeasuringComponentInstallationHistory(
	    MeasuringComponent measuringComponent, DateTime startReferenceDateTime,
	    DateTime endReferenceDateTime, int queryAscendingOrDescending);
	
	public static class Factory {
		public static MeasuringComponentInstallationHistoryRetriever newInstance() {
			return (MeasuringComponentInstallationHistoryRetriever) SessionHolder.getSession()
			    .getBusinessComponent(MeasuringComponentInstallationHistoryRetriever.class);
		}
	}
}
