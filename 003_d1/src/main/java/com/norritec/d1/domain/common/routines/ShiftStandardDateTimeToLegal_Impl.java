/*
 * Converts a standard date time in a source zone into legal (wall-clock) time in a target zone. A
 * null source zone becomes the installation zone and a null target zone becomes the source zone.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.DateTimeInTimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone;

/**
 * Shift a date time from standard time to legal time.
 */
public class ShiftStandardDateTimeToLegal_Impl extends
		GenericBusinessComponent implements ShiftStandardDateTimeToLegal {

	// BEGIN-BUSINESS-INTERFACE-METHODS
	@Override
	public DateTime shiftToLegal(TimeZone sourceTimeZone,
			TimeZone targetTimeZone, DateTime standardDateTime) {
		// END-BUSINESS-INTERFACE-METHODS

		// BEGIN-USER-CODE
		TimeZone sTimeZone = sourceTimeZone;
		TimeZone tTimeZone = targetTimeZone;

		if (sTimeZone == null) {
			sTimeZone = InstallationHelper.fetchTimeZone();
		}

		if (tTimeZone == null) {
			tTimeZone = sTimeZone;
		}

		// Standard time has no repeated hour, so no DST flag or ambiguity handling is needed here.
		DateTime localDateTime = tTimeZone.applyShiftFrom(
				DateTimeInTimeZone.createFromStandardTime(standardDateTime,
						sTimeZone)).getLegalDateTime();

		return localDateTime;

		// END-USER-CODE
	}

}
