/*
 * Describes the input for working out a snapshot's dates: a reference date-time and the snapshot
 * type. A factory obtains an instance from the current session and casts it to this interface.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;

public interface DetermineSnapshotDateInputData extends BusinessComponent {
	DateTime getReferenceDate();

	void setReferenceDate(DateTime value);

	SnapshotTypeLookup getSnapshotType();

	void setSnapshotType(SnapshotTypeLookup value);

	public static class Factory {
		public static DetermineSnapshotDateInputData newInstance() {
			return (DetermineSnapshotDateInputData) SessionHolder.getSession().getBusinessComponent(
					DetermineSnapshotDateInputData.class);
		}
	}
}
