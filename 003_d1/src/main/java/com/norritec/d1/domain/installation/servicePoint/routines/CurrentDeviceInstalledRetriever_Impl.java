/*
 * Finds the install event on a service point that covers a reference moment. It queries events
 * installed at or before that moment whose removal is absent or at or after it. When several
 * overlap, the latest install is chosen, and null is returned when none match.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/**
* Section : Development
* Main method which takes servicePoint and referenceDateTime as an input and returns the InstallEvent
*/
public class CurrentDeviceInstalledRetriever_Impl extends GenericBusinessComponent implements CurrentDeviceInstalledRetriever{

	@Override
	public InstallEvent retrieveCurrentDeviceInstalled(ServicePointD1 sp,
			DateTime referenceDateTime) {
		DateTime refDttm = referenceDateTime;
		// A null reference falls back to the process date-time, so callers can ask about the
		// current moment without supplying one.
		if (refDttm == null) {
			refDttm = getProcessDateTime();
		}
		Query<InstallEvent_Id> query = createQuery(" FROM InstallEvent as ie WHERE ie.servicePoint = "
				+ ":sp AND ie.installDateTime <= :refDttm AND (ie.removalDateTime is null OR ie.removalDateTime >= :refDttm)");
		query.bindEntity("sp", sp);
		query.bindDateTime("refDttm", refDttm);
		query.addResult("installEventId", "ie.id");
		query.addResult("installDateTime", "ie.installDateTime");
		// Descending install order puts the latest install first for firstRow. For example,
		// installs at 01:00 and 05:00 that both cover 06:00 yield the 05:00 event.
		query.orderBy("installDateTime", -1);
		if (query.list().isEmpty()) {
			return null;
		}
		QueryResultRow row = (QueryResultRow) query.firstRow();
		InstallEvent_Id installEventId = (InstallEvent_Id) row.get("installEventId");
		return installEventId.getEntity();
	}
	
}
