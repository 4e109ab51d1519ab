/*
 * Converts a legal (wall-clock) date time in a source zone into standard time in a target zone.
 * Missing zones default to the installation zone and then to the source zone, and a missing
 * duplicate-hour choice defaults to TRUE. When the first conversion reports an ambiguous legal
 * time, it is redone with an explicit DST flag chosen by that choice.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import com.norritec.base.domain.common.timeZone.AmbiguousLegalDateTimeException;
import com.norritec.base.domain.common.timeZone.DateTimeInTimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.shared.common.ApplicationError;

/**
 * Shift a date time from legal time to standard time.
 */
public class ShiftLegalDateTimeToStandard_Impl extends
		GenericBusinessComponent implements ShiftLegalDateTimeToStandard {

	// BEGIN-BUSINESS-INTERFACE-METHODS
	@Override
	public DateTime shiftToStandard(TimeZone sourceTimeZone,
			TimeZone targetTimeZone, DateTime localDateTime,
			Bool isDuplicateForSecondHour) {
		// END-BUSINESS-INTERFACE-METHODS

		// BEGIN-USER-CODE
		TimeZone sTimeZone = sourceTimeZone;
		TimeZone tTimeZone = targetTimeZone;
		Bool duplicateForSecond = isDuplicateForSecondHour;

		// Defaulting the source zone first lets the target default copy it.
		if (sTimeZone == null) {
			sTimeZone = InstallationHelper.fetchTimeZone();
		}

		if (tTimeZone == null) {
			tTimeZone = sTimeZone;
		}

		if (duplicateForSecond == null) {
			duplicateForSecond = Bool.TRUE;
		}

		DateTime standardDateTime;

		try {

			standardDateTime = tTimeZone.applyShiftFrom(
					DateTimeInTimeZone.createFromLegalTime(localDateTime,
							sTimeZone)).getStandardDateTime();

		} catch (AmbiguousLegalDateTimeException ex) {

			// TRUE maps to DST NO, the second occurrence of the hour; FALSE maps to DST YES, the
			// first.
			if (duplicateForSecond.isTrue())
				standardDateTime = tTimeZone
						.applyShiftFrom(
								DateTimeInTimeZone.createFromLegalTime(
										localDateTime,
										sTimeZone,
										InputDateIsInDSTLookup.constants.NO))
						.getStandardDateTime();
			else
				standardDateTime = tTimeZone
						.applyShiftFrom(
								DateTimeInTimeZone.createFromLegalTime(
										localDateTime,
										sTimeZone,
										InputDateIsInDSTLookup.constants.YES))
						.getStandardDateTime();

		} catch (ApplicationError ae) {

			int categoryNumber = ae.getServerMessage().getCategory()
					.intValue();

			int msgNumber = ae.getServerMessage().getNumber().intValue();

			// For this one category and message pair the local date time is returned unshifted;
			// any other application error retries the plain conversion.
			if (categoryNumber == 11002 && msgNumber == 18700)
				standardDateTime = localDateTime;
			else
				standardDateTime = tTimeZone.applyShiftFrom(
				DateTimeInTimeZone.createFromLegalTime(
				localDateTime, sTimeZone))
				.getStandardDateTime();

		}

		return standardDateTime;

		// END-USER-CODE
	}

}
