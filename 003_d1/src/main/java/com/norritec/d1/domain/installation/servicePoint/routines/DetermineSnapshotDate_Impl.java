/*
 * Computes a snapshot window from a reference date. The end is the reference day at 23:59:59. For
 * monthly snapshots the end moves to the last day of the previous month unless the reference day
 * is already a month end, and the start is the first day of the end's month at midnight. For
 * weekly snapshots the start is the date seven days before the end, at midnight. Results go into
 * one output object created with the component and returned on every call.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateOutputData;

/**
 * Business component to determine the start and end snapshot dates.
 */
public class DetermineSnapshotDate_Impl extends GenericBusinessComponent
implements DetermineSnapshotDate {

	private static final int SEVEN = 7;
	private static final int TWENTY_THREE = 23;
	private static final int FIFTY_NINE = 59;
	private DateTime referenceDateTime;
	private Time endTime = new Time(TWENTY_THREE, FIFTY_NINE, FIFTY_NINE);
	private Time startTime = new Time(0, 0, 0);
	/**
	 * Created once per component and reused, so each call overwrites and returns the same output
	 * object.
	 */
	private DetermineSnapshotDateOutputData determineSnapshotDateOutputData = DetermineSnapshotDateOutputData.Factory
			.newInstance();

	@Override
	public DetermineSnapshotDateOutputData determineSnapshotDate(
			DetermineSnapshotDateInputData determineSnapshotDateInputData) {
		referenceDateTime = determineSnapshotDateInputData.getReferenceDate();
		setStartAndEndDateTime(determineSnapshotDateInputData.getSnapshotType());
		return determineSnapshotDateOutputData;
	}

	private void setStartAndEndDateTime(SnapshotTypeLookup snapshotType) {
		// Stays null when the snapshot type is neither monthly nor weekly.
		DateTime snapshotStartDateTime = null;
		DateTime snapshotEndDateTime = new DateTime(referenceDateTime.getDate(), endTime);
		if (snapshotType.isMonthly()) {
			if (!snapshotEndDateTime.isLastDayOfMonth()) {
				// For example, a reference on the 15th of a month ends the snapshot on the last
				// day of the previous month, while a reference on a month's last day keeps that
				// day.
				DateTime previousMonth = snapshotEndDateTime.addMonths(-1);
				snapshotEndDateTime = new DateTime(previousMonth.getMonthValue().getLastDayOfMonth(
						previousMonth.getDate().getYear()), endTime);
			}
			Date firstDayOfMonth = snapshotEndDateTime.getDate().getMonthValue()
					.getFirstDayOfMonth(snapshotEndDateTime.getDate().getYear());
			snapshotStartDateTime = new DateTime(firstDayOfMonth, startTime);
		}
		if (snapshotType.isWeekly()) {
			// For example, an end on the 20th at 23:59:59 gives a start on the 13th at 00:00:00,
			// spanning the 13th to the 20th inclusive.
			snapshotStartDateTime = new DateTime(snapshotEndDateTime.addDays((-1) * SEVEN).getDate(),
					startTime);
		}
		determineSnapshotDateOutputData.setSnapshotEndDateTime(snapshotEndDateTime);
		determineSnapshotDateOutputData.setSnapshotStartDateTime(snapshotStartDateTime);
	}
}
