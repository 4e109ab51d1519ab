/*
 * Lists the install events on a service point that were installed by the end of a range and, when
 * a start is given, were not removed before that start. Each query row's id is turned into its
 * entity in query order. A missing end defaults to the process date-time, and a missing start
 * drops the removal filter so every earlier install qualifies. An empty result comes back as null
 * rather than an empty list.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
* Section : Development
* Main method which takes servicePoint startReferenceDateTime endReferenceDateTime qryAscOrDsc as an input
* and returns all the installationEvent for that servicePoint in List
*/
public class DeviceInstallationHistoryRetriever_Impl extends GenericBusinessComponent implements DeviceInstallationHistoryRetriever{

	@Override
	public List<InstallEvent> retrieveDeviceInstallationHistory(ServicePointD1 sp,
			DateTime startReferenceDateTime, DateTime endReferenceDateTime, int qryAscOrDsc) {
		DateTime startDttm = startReferenceDateTime;
		DateTime endDttm = endReferenceDateTime;
		if (endDttm == null) {
			endDttm = getProcessDateTime();
		}
		StringBuffer qryStringBuffer = new StringBuffer();
		qryStringBuffer.append(" FROM InstallEvent as ie WHERE ie.servicePoint = :sp AND ie.installDateTime <= :endDttm");
		// The removal clause and its startDttm binding sit under the same null test, so the query
		// text and its bound parameters always agree.
		if(startReferenceDateTime != null)
		{
			qryStringBuffer.append(" AND (ie.removalDateTime is null OR ie.removalDateTime >= :startDttm)");
		}
		Query<QueryResultRow> installEventQuery = createQuery(qryStringBuffer.toString());
		installEventQuery.bindEntity("sp", sp);
		installEventQuery.bindDateTime("endDttm", endDttm);
		installEventQuery.addResult("installEventId", "ie.id");
		installEventQuery.addResult("installDateTime", "ie.installDateTime");
		// qryAscOrDsc is passed straight through; the current-device retriever uses -1 to put the
		// newest install first.
		installEventQuery.orderBy("installDateTime", qryAscOrDsc);
		if(startReferenceDateTime != null)
		{
			installEventQuery.bindDateTime("startDttm", startDttm);
		}
		List<QueryResultRow> installEventRows = installEventQuery.list();
		if (installEventRows.isEmpty()) {
			return null;
		}
		List<InstallEvent> installEventList = new ArrayList<InstallEvent>();
		Iterator<QueryResultRow> iter = installEventRows.iterator();
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			InstallEvent_Id installEventId = (InstallEvent_Id) row.get("installEventId");
			installEventList.add(installEventId.getEntity());
		}
		return installEventList;
	}
}
