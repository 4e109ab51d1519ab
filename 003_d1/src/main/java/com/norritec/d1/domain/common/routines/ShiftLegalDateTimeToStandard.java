package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;

/**
 * Shift a date time from legal time to standard time.
 */
public interface ShiftLegalDateTimeToStandard
		extends
			BusinessComponent {
	// BEGIN-BUSINESS-INTERFACE-METHODS

	/**
	 * Shift a date time from legal time to standard time.
	 * 
	 * @param sourceTimeZone
	 *            The zone the localDateTime is from. If null, the
	 *            installation's timezone is used.
	 * @param targetTimeZone
	 *            The zone the user wants to translate the datetime to. If null,
	 *            the source timezone is used.
	 * @param localDateTime
	 *            A legal date time.
	 * @param isDuplicateForSecondHour
	 *            In the case of the fall-back overlap, set to TRUE (default
	 *            when null) for treating the legal time as the second
	 *            "legal time" hour. Set to FALSE to treat it as falling in
	 *            the first hour. This is only used when localDateTime is
	 *            ambiguous.
	 * @return The standard date time.
	 */
	public DateTime shiftToStandard(TimeZone sourceTimeZone,
			TimeZone targetTimeZone, DateTime localDateTime,
			Bool isDuplicateForSecondHour);

	// END-BUSINESS-INTERFACE-METHODS

	public static class Factory {

		/**
		 * Resolves the implementation through the current session's business component lookup. It
		 * is not constructed directly.
		 */
		public static ShiftLegalDateTimeToStandard newInstance() {
			return (ShiftLegalDateTimeToStandard) SessionHolder.getSession()
					.getBusinessComponent(ShiftLegalDateTimeToStandard.class);
		}

	}
}
