/*
 * Finds the install events of the device configuration a measuring component belongs to that
 * overlap a reference window, building the query text so the start bound is added only when a
 * start is given. Each result row holds an install event id, which is turned into its entity in
 * the query's order. An empty result returns null rather than an empty list, so callers must check
 * for null.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MeasuringComponentInstallationHistoryRetriever_Impl extends GenericBusinessComponent 
                                                                  implements MeasuringComponentInstallationHistoryRetriever {
 
	@Override
	public List<InstallEvent> retrieveMeasuringComponentInstallationHistory(MeasuringComponent measuringComponent,
                                                                        	DateTime startReferenceDateTime,
                                                                        	DateTime endReferenceDateTime,
                                                                        	int queryAscendingOrDescending) {

		final DateTime startDateTime = startReferenceDateTime;
		DateTime endDateTime = endReferenceDateTime;
		// A null end means the window runs up to the process date/time, so events installed later
		// are excluded.
		if (endDateTime == null) {
			endDateTime = getProcessDateTime();
		}
		StringBuffer queryStringBuffer = new StringBuffer();

		queryStringBuffer.append(" from InstallEvent ie, MeasuringComponent mc ");
		queryStringBuffer.append("where mc.id = :mc " + "and ie.deviceConfiguration.id = mc.deviceConfigurationId " +
				                     "and ie.installDateTime <= :endDttm");
		// With a start, an event removed before it is dropped while one still installed or removed
		// at or after it is kept; without a start, every event installed by the end is returned
		// whatever its removal date.
		if (startDateTime != null) {
			queryStringBuffer.append(" and (ie.removalDateTime is null " + "or ie.removalDateTime >= :startDttm)");
		}

		Query<QueryResultRow> installEventQuery = createQuery(queryStringBuffer.toString());
		installEventQuery.bindEntity("mc", measuringComponent);
		installEventQuery.bindDateTime("endDttm", endDateTime);
		installEventQuery.addResult("installEventId", "ie.id");
		installEventQuery.addResult("installDateTime", "ie.installDateTime");
		installEventQuery.orderBy("installDateTime", queryAscendingOrDescending);

		// The bind is conditional to match the query text, since :startDttm exists only when the
		// clause above was appended.
		if (startDateTime != null) {
			installEventQuery.bindDateTime("startDttm", startDateTime);
		}

		if (installEventQuery.list().isEmpty()) {
			return null;
		}

		List<InstallEvent> installEventList = new ArrayList<InstallEvent>();
		List<QueryResultRow> installEventRows = installEventQuery.list();
		Iterator<QueryResultRow> iter = installEventRows.iterator();

		while (iter.hasNext()) {

			QueryResultRow row = iter.next();

			InstallEvent_Id installEventId = (InstallEvent_Id) row.get("installEventId");

			installEventList.add(installEventId.getEntity());

		}
		return installEventList;
	}
}
