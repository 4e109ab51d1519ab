/*
 * Describes the result of working out a snapshot's dates: the start and end date-times of the
 * snapshot period, each readable and settable. A factory obtains an instance from the current
 * session.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface DetermineSnapshotDateOutputData extends BusinessComponent {
	DateTime getSnapshotEndDateTime();

	void setSnapshotEndDateTime(DateTime value);

	DateTime getSnapshotStartDateTime();

	void setSnapshotStartDateTime(DateTime value);

	public static class Factory {
		public static DetermineSnapshotDateOutputData newInstance() {
			return (DetermineSnapshotDateOutputData) SessionHolder.getSession().getBusinessComponent(
					DetermineSnapshotDateOutputData.class);
		}
	}
}
