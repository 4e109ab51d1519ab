/*
 * Declares the routine that turns a reference date and snapshot type into snapshot start and end
 * date-times, returned in an output data object. The Factory gets the implementation from the
 * current session.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateOutputData;

/**
 * Business component to determine the start and end snapshot dates.
 */
public interface DetermineSnapshotDate extends BusinessComponent {

	public DetermineSnapshotDateOutputData determineSnapshotDate(
			DetermineSnapshotDateInputData determineSnapshotDateInputData);
	
	public static class Factory {
		public static DetermineSnapshotDate newInstance() {
			return SessionHolder.getSession().getBusinessComponent(DetermineSnapshotDate.class);
		}
	}
}
