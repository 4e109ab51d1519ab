package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;

/**
 * Shift a date time from standard time to legal time.
 */
public interface ShiftStandardDateTimeToLegal
		extends
			BusinessComponent {
	// BEGIN-BUSINESS-INTERFACE-METHODS

	/**
	 * Shift a date time from standard time to legal time.
	 * 
	 * @param sourceTimeZone
	 *            The zone the standardDateTime is from. If null, the
	 *            installation's timezone is used.
	 * @param targetTimeZone
	 *            The zone the user wants to translate the datetime to. If null,
	 *            the source timezone is used.
	 * @param standardDateTime
	 *            A standard date time.
	 * @return The local date time corresponding to the supplied standard date
	 *         time.
	 */
	public DateTime shiftToLegal(TimeZone sourceTimeZone,
			TimeZone targetTimeZone, DateTime standardDateTime);

	// END-BUSINESS-INTERFACE-METHODS

	public static class Factory {

		/**
		 * Resolves the implementation through the current session's business component lookup. It
		 * is not constructed directly.
		 */
		public static ShiftStandardDateTimeToLegal newInstance() {
			return (ShiftStandardDateTimeToLegal) SessionHolder.getSession()
					.getBusinessComponent(ShiftStandardDateTimeToLegal.class);
		}

	}
}
